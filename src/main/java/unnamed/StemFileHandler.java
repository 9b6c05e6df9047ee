/*
 * Loads a multisample through the registry's multisample cache as one step of a batch load. The
 * base handle requests the file with this handler as callback. A completed load is cast to
 * Multisample and written with its file into slot index of the caller's results and files arrays.
 * Success and both failure callbacks then call flush, which passes the full batch state to the
 * owner's continueLoading.
 */
package unnamed;

import com.drarovan.flt.document.file.FileEntry;
import com.drarovan.flt.document.file.LoadOptions;
import com.drarovan.ramona.core.ObjectContext;

import java.io.File;
import java.util.List;

final class StemFileHandler extends FileHandlerBase {
   private final ObjectContext loadContext;
   private final FileEntry[] sources;
   private final File[] files;
   private final List listeners;
   private final Object[] results;
   private final int index;
   private final int[] sourceIds;
   private final LoadOptions options;

   public StemFileHandler(Document project, ObjectContext loadContext, FileEntry[] sources, File[] files, List listeners, Object[] results, int index, int[] sourceIds, LoadOptions options) {
      super(project);
      this.loadContext = loadContext;
      this.sources = sources;
      this.files = files;
      this.listeners = listeners;
      this.results = results;
      this.index = index;
      this.sourceIds = sourceIds;
      this.options = options;
   }

   protected MultisampleCache getCache(File file) {
      return AppRegistry.multisampleCache();
   }

   public void store(Multisample loaded, File file) {
      // index must lie within both arrays; only this slot is written.
      this.results[this.index] = loaded;
      this.files[this.index] = file;
      this.flush();
   }

   private void flush() {
      this.getOwner()
            .continueLoading(this.loadContext, this.sources, this.files, this.listeners, this.results, this.sourceIds, this.options);
   }

   @Override
   public void loadFailed(Exception exception) {
      // The base callback is empty, so failure only continues the batch, leaving this slot
      // unchanged.
      super.loadFailed(exception);
      this.flush();
   }

   @Override
   public void onFailure(String message) {
      super.onFailure(message);
      this.flush();
   }

   @Override
   protected AbstractFileCache cacheFor(File file) {
      return this.getCache(file);
   }

   @Override
   public void loadCompleted(Object loaded, File file) {
      this.store((Multisample)loaded, file);
   }
}
