/*
 * Base for pulling one field value out of an object. isStored defaults to false.
 */
package com.drarovan.base.search.lucene;

abstract public class FieldExtractor
{
   abstract public FieldDefinition getFieldDef();

   abstract public Class getValueClass();

   public boolean isStored()
   {
      return false;
   }

   abstract public Object extract(Object obj) throws CouldNotExtractFieldException;
}
