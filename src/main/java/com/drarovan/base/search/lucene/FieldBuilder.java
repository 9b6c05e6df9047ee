/*
 * Builds Lucene fields from schema definitions and raw values, keeping one field object per
 * FieldDefinition and only resetting its value on later calls. The field type and stored flag are
 * fixed by the first call for each schema. The same instance is returned every time, so a returned
 * field must be used before the next call with that schema.
 */
package com.drarovan.base.search.lucene;

import java.util.HashMap;
import java.util.Map;

import org.apache.lucene.document.Field;
import org.apache.lucene.index.IndexableField;

class FieldBuilder
{
   private final Map cache;
   final DocumentBuilder owner;

   FieldBuilder(DocumentBuilder owner)
   {
      this.owner = owner;
      this.cache = new HashMap();
   }

   protected IndexableField createField(FieldDefinition schema, boolean isStored, Object value)
   {
      // Null, or any value whose text is empty, yields no field; whitespace-only text passes this
      // check and becomes an empty string after trimming for STRING and TEXT.
      String valueStr = (value == null) ? null : value.toString();

      if ((value == null) || (valueStr.isEmpty()))
      {
         return null;
      }

      IndexableField field = (IndexableField) cache.get(schema);

      if (field == null)
      {
         String name = schema.getName();
         Field.Store store = isStored ? Field.Store.YES : Field.Store.NO;

         switch (schema.getType())
         {
         case BOOLEAN:
            // Booleans are indexed as an int; the actual 0 or 1 is set in the second switch.
            field = new org.apache.lucene.document.IntField(name, 0, store);
            break;
         case DOUBLE:
            field = new org.apache.lucene.document.DoubleField(name, Double.parseDouble(valueStr), store);
            break;
         case FLOAT:
            field = new org.apache.lucene.document.FloatField(name, Float.parseFloat(valueStr), store);
            break;
         case INTEGER:
            field = new org.apache.lucene.document.IntField(name, Integer.parseInt(valueStr), store);
            break;
         case LONG:
            field = new org.apache.lucene.document.LongField(name, Long.parseLong(valueStr), store);
            break;
         case STRING:
            field = new org.apache.lucene.document.StringField(name, valueStr, store);
            break;
         case TEXT:
            field = new org.apache.lucene.document.TextField(name, valueStr, store);
            break;
         }

         cache.put(schema, field);
      }

      assert (field != null);

      // This second pass writes the current call's value into the cached field and returns null
      // when the text does not parse for the type.
      switch (schema.getType())
      {
      case BOOLEAN:
         boolean val;
         // Accepts true or false in any case, and otherwise an integer: "3" gives 1, "0" or "-2"
         // gives 0, and "yes" gives null.
         if (valueStr.equalsIgnoreCase("true") || valueStr.equalsIgnoreCase("false"))
         {
            val = Boolean.parseBoolean(valueStr);
         }
         else {
            try
            {
               val = Integer.parseInt(valueStr) > 0;
            }
            catch (NumberFormatException ex2)
            {
               return null;
            }
         }

         ((org.apache.lucene.document.IntField) field).setIntValue(val ? 1 : 0);
         break;
      case DOUBLE:
         try
         {
            ((org.apache.lucene.document.DoubleField) field).setDoubleValue(Double.parseDouble(valueStr));
         }
         catch (NumberFormatException ex) { return null; }
         break;
      case FLOAT:
         try
         {
            ((org.apache.lucene.document.FloatField) field).setFloatValue(Float.parseFloat(valueStr));
         }
         catch (NumberFormatException ex) { return null; }
         break;
      case INTEGER:
         try
         {
            ((org.apache.lucene.document.IntField) field).setIntValue(Integer.parseInt(valueStr));
         }
         catch (NumberFormatException ex) { return null; }
         break;
      case LONG:
         // A Long value is used directly, without a round trip through its text.
         if ((value instanceof Long))
         {
            ((org.apache.lucene.document.LongField) field).setLongValue(((Long) value).longValue());
         }
         else
         {
            try
            {
               ((org.apache.lucene.document.LongField) field).setLongValue(Long.parseLong(valueStr));
            }
            catch (NumberFormatException ex) { return null; }
         }
         break;
      // Stored text is trimmed, so " abc " is indexed as "abc".
      case STRING:
         ((org.apache.lucene.document.StringField) field).setStringValue(valueStr.trim());
         break;
      case TEXT:
         ((org.apache.lucene.document.TextField) field).setStringValue(valueStr.trim());
         break;
      }

      return field;
   }
}
