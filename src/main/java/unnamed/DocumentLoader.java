/*
 * Caches Document objects read from files: createObject goes through readDocument, which loads
 * with Document.load and does not use refId.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;

import java.io.File;
import java.io.IOException;

public class DocumentLoader extends AbstractFileCache {
   public DocumentLoader(CacheContext context, int expiryMillis, long sensibleFileSize) {
      super(context, true, UNBOUNDED, expiryMillis);
   }

   /**
    * SerializationException and IOException pass through unchanged; any other exception becomes an
    * IllegalStateException carrying its class and message.
    */
   @Override
   public Document get(File file, String refId) throws SerializationException, IOException {
      try {
         return (Document)super.get(file, refId);
      } catch (SerializationException e) {
         throw e;
      } catch (IOException e) {
         throw e;
      } catch (Exception e) {
         throw new IllegalStateException("Loading a document should not be able to throw an exception of type " + e.getClass() + " " + e.getLocalizedMessage());
      }
   }

   protected Document readDocument(File file, String refId) {
      return Document.load(file);
   }

   @Override
   protected Object createObject(File file, String refId) {
      return this.readDocument(file, refId);
   }
}
