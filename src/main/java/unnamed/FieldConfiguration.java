/*
 * Turns FileMetadata into library index documents and back. The constructor hands the path
 * extractor to DocumentBuilder, then registers name, MIME type, size and modification time. Each
 * extractor applies a getter to the metadata and marks its field stored. decode depends on that,
 * because it rebuilds the metadata from the stored path, MIME type, size and modification time.
 * decode does not read the stored name.
 */
package unnamed;

import java.io.File;
import java.util.function.Function;

import org.apache.lucene.document.Document;

import com.drarovan.base.search.lucene.DocumentBuilder;
import com.drarovan.base.search.lucene.FieldDefinition;
import com.drarovan.base.search.lucene.FieldExtractor;
import com.drarovan.base.search.lucene.FieldType;
import com.drarovan.flt.library.metadata.master.FileMetadata;

/** The fields the library index keeps of each file: it makes a file's document and reads a document back. */
public class FieldConfiguration extends DocumentBuilder {
   /**
    * Key of the index's primary field; decode rebuilds the File from its stored value.
    */
   static final FieldDefinition PATH = new FieldDefinition(FieldType.STRING, IndexField.PRIMARY.key());
   /** The file's name, split into words. */
   static final FieldDefinition NAME = new FieldDefinition(FieldType.TEXT, IndexField.ITEM.key());
   static final FieldDefinition MIME_TYPE = new FieldDefinition(FieldType.STRING, "mime_type");
   static final FieldDefinition SIZE = new FieldDefinition(FieldType.LONG, "size");
   static final FieldDefinition MODIFIED = new FieldDefinition(FieldType.LONG, "modified");

   public FieldConfiguration() {
      // The path goes to the superclass rather than through registerExtractor. It is made
      // absolute, so a file reached by different relative paths gets one key.
      super(new Extractor(PATH, metadata -> metadata.getFile().getAbsolutePath()));
      registerExtractor(new Extractor(NAME, FileMetadata::getName));
      registerExtractor(new Extractor(MIME_TYPE, FileMetadata::getMimeType));
      registerExtractor(new Extractor(SIZE, FileMetadata::getSize));
      registerExtractor(new Extractor(MODIFIED, FileMetadata::getModified));
   }

   /** The FileMetadata a document holds. */
   @Override
   public Object decode(Object value) {
      Document document = (Document) value;
      // Size and modification time are LONG fields read through numericValue. If a document lacks
      // either, getField returns null and this call throws NullPointerException.
      return new FileMetadata(new File(document.get(PATH.getName())), document.get(MIME_TYPE.getName()),
            document.getField(SIZE.getName()).numericValue().longValue(),
            document.getField(MODIFIED.getName()).numericValue().longValue());
   }

   /** Reads one field of a FileMetadata; every field is stored, so that a document can be read back. */
   private static final class Extractor extends FieldExtractor {
      Extractor(FieldDefinition field, Function<FileMetadata, Object> reader) {
         this.field = field;
         this.reader = reader;
      }

      @Override
      public FieldDefinition getFieldDef() {
         return field;
      }

      @Override
      public Class getValueClass() {
         return FileMetadata.class;
      }

      @Override
      public boolean isStored() {
         // Storing every field is what lets decode read values back; an unstored field would come
         // back null.
         return true;
      }

      @Override
      public Object extract(Object item) {
         return reader.apply((FileMetadata) item);
      }

      private final FieldDefinition field;
      private final Function<FileMetadata, Object> reader;
   }
}
