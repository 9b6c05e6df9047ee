/*
 * Caches FileMetadata, read by MetadataReaders.getReader() from a FileRef wrapping the file; refId
 * is not used when reading.
 */
package unnamed;

import com.drarovan.flt.document.file.FileRef;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.File;

import lombok.SneakyThrows;

public class MetadataLoader extends AbstractFileCache {
   public MetadataLoader(CacheContext context, int expiryMillis) {
      super(context, false, UNBOUNDED, expiryMillis);
   }

   @Override
   public FileMetadata get(File file, String refId) throws CouldNotReadMetadataException {
      try {
         return (FileMetadata)super.get(file, refId);
      } catch (CouldNotReadMetadataException e) {
         throw e;
      } catch (Exception e) {
         throw new IllegalStateException("Loading file metadata should not be able to throw an exception of type " + e.getClass() + " " + e.getLocalizedMessage());
      }
   }

   @SneakyThrows
   protected FileMetadata readMetadata(File file, String refId) {
      return (FileMetadata)MetadataReaders.getReader().read(new FileRef(file), null);
   }

   @Override
   protected Object createObject(File file, String refId) {
      return this.readMetadata(file, refId);
   }
}
