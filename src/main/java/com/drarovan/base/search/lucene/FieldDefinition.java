/*
 * Immutable pairing of a field name with its FieldType. ValueReader switches on the type to choose
 * how to read the named field.
 */
package com.drarovan.base.search.lucene;

public class FieldDefinition
{
   public FieldDefinition(FieldType type, String name)
   {
      this.type = type;
      this.name = name;
   }

   public String getName()
   {
      return this.name;
   }

   public FieldType getType()
   {
      return this.type;
   }

   private final FieldType type;
   private final String name;
}
