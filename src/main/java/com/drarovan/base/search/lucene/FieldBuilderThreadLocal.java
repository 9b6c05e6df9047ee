/*
 * Gives each thread its own FieldBuilder, built for the owning DocumentBuilder on that thread's
 * first get.
 */
package com.drarovan.base.search.lucene;

class FieldBuilderThreadLocal extends ThreadLocal
{
   final DocumentBuilder owner;

   FieldBuilderThreadLocal( DocumentBuilder owner )
   {
      this.owner = owner;
   }

   protected FieldBuilder createFieldBuilder()
   {
      return new FieldBuilder( owner );
   }

   @Override
   protected Object initialValue()
   {
      return createFieldBuilder();
   }
}
