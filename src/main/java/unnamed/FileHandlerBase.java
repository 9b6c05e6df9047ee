/*
 * Shared callback for the per-type file handlers. handle takes a file reference, gets the cache a
 * subclass names in cacheFor, and asks it to load the file. It passes along the subclass's
 * description and this object, so the cache can report completion or failure back.
 */
package unnamed;

import com.drarovan.flt.document.file.FileRef;
import com.drarovan.flt.document.file.FileRefHandler;
import com.drarovan.flt.document.file.FileLoadCallback;
import com.drarovan.ramona.core.ObjectContext;
import com.drarovan.ramona.core.ObjectContexts;

import java.io.File;

public abstract class FileHandlerBase implements FileRefHandler, FileLoadCallback {
   protected final Document owner;
   protected final ObjectContext context;

   public FileHandlerBase(Document owner) {
      this.owner = owner;
      this.context = ObjectContexts.contextOf(owner);
   }

   @Override
   public void handle(FileRef fileRef) {
      File file = fileRef.getFile();
      AbstractFileCache cache = this.cacheFor(file);

      // Checked only with assertions enabled; otherwise a null cache throws NullPointerException
      // on the next line.
      assert cache != null;

      cache.requestLoad(file, this.describe(fileRef), this);
   }

   protected String describe(FileRef fileRef) {
      return "";
   }

   protected abstract AbstractFileCache cacheFor(File file);

   public Document getOwner() {
      return this.owner;
   }

   @Override
   public void loadFailed(Exception exception) {}

   public void onFailure(String message) {}
}
