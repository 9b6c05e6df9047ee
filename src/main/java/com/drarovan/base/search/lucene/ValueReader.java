/*
 * Reads one document's field values from a Lucene AtomicReader through the shared FieldCache. The
 * static methods take the reader, the field definition and the document id directly. The instance
 * methods use a reader and document id stored earlier, so setReader and setDocId must be called
 * before getValue or getString, and setDocId again for each document. readValue picks the typed
 * read from the field's FieldType.
 */
package com.drarovan.base.search.lucene;

import org.apache.lucene.index.AtomicReader;
import org.apache.lucene.index.BinaryDocValues;
import org.apache.lucene.search.FieldCache;
import org.apache.lucene.util.BytesRef;

import lombok.SneakyThrows;

public class ValueReader
{
   private AtomicReader reader;
   private int docId;
   /**
    * Passed as FieldCache's setDocsWithField flag. Because it is false, no bitset is built
    * recording which documents have a value.
    */
   private static boolean docsWithField = false;

   public static Object readValue(AtomicReader reader, FieldDefinition schema, int docId)
   {
      switch (schema.getType())
      {
      case BOOLEAN:
         return Boolean.valueOf(readBoolean(reader, schema, docId));
      case INTEGER:
         return Integer.valueOf(readInt(reader, schema, docId));
      case LONG:
         return Long.valueOf(readLong(reader, schema, docId));
      case DOUBLE:
         return Double.valueOf(readDouble(reader, schema, docId));
      case FLOAT:
         return Float.valueOf(readFloat(reader, schema, docId));
      case STRING:
         return readString(reader, schema, docId);
      }

      // TEXT, the one constant the switch does not handle, falls through to here and yields null.
      return null;
   }

   @SneakyThrows
   public static boolean readBoolean(AtomicReader reader, FieldDefinition schema, int docId)
   {
      // Booleans come from the int cache: 0 reads as false, and any other value, such as 1 or -1,
      // reads as true.
      return FieldCache.DEFAULT.getInts(reader, schema.getName(), docsWithField).get(docId) != 0;
   }

   @SneakyThrows
   public static int readInt(AtomicReader reader, FieldDefinition schema, int docId)
   {
      return FieldCache.DEFAULT.getInts(reader, schema.getName(), docsWithField).get(docId);
   }

   @SneakyThrows
   public static long readLong(AtomicReader reader, FieldDefinition schema, int docId)
   {
      return FieldCache.DEFAULT.getLongs(reader, schema.getName(), docsWithField).get(docId);
   }

   @SneakyThrows
   public static double readDouble(AtomicReader reader, FieldDefinition schema, int docId)
   {
      return FieldCache.DEFAULT.getDoubles(reader, schema.getName(), docsWithField).get(docId);
   }

   @SneakyThrows
   public static float readFloat(AtomicReader reader, FieldDefinition schema, int docId)
   {
      return FieldCache.DEFAULT.getFloats(reader, schema.getName(), docsWithField).get(docId);
   }

   @SneakyThrows
   public static String readString(AtomicReader reader, FieldDefinition schema, int docId)
   {
      // FieldCache keeps values per reader and field, so repeated reads of one field reuse what
      // was loaded.
      BinaryDocValues values = FieldCache.DEFAULT.getTerms(reader, schema.getName(), false);
      BytesRef bytes = values.get(docId);

      return bytes.utf8ToString();
   }

   public Object getValue(FieldDefinition schema)
   {
      return readValue(this.reader, schema, this.docId);
   }

   /**
    * Always reads through the terms cache, whatever the schema type. FacetIndexer gets facet
    * identifiers this way.
    */
   public String getString(FieldDefinition schema)
   {
      return readString(this.reader, schema, this.docId);
   }

   public void setReader(AtomicReader reader)
   {
      this.reader = reader;
   }

   public void setDocId(int docId)
   {
      this.docId = docId;
   }
}
