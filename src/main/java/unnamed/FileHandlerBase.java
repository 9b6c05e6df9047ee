package unnamed;

import com.drarovan.flt.document.file.FileRef;
import com.drarovan.flt.document.file.FileRefHandler;
import com.drarovan.flt.document.file.LoadCallback;
import com.drarovan.ramona.core.ObjectContext;
import com.drarovan.ramona.core.ObjectContexts;

import java.io.File;

public abstract class FileHandlerBase implements FileRefHandler, LoadCallback {
   protected final Project owner;
   protected final ObjectContext context;

   public FileHandlerBase(Project owner) {
      this.owner = owner;
      this.context = ObjectContexts.contextOf(owner);
   }

   @Override
   public void handle(FileRef fileRef) {
      File file = fileRef.getFile();
      AbstractFileCache cache = this.createSinkFor(file);

      assert cache != null;

      cache.requestLoad(file, this.describe(fileRef), this);
   }

   protected String describe(FileRef fileRef) {
      return "";
   }

   protected abstract AbstractFileCache createSinkFor(File file);

   public Project getOwner() {
      return this.owner;
   }

   @Override
   public void onError(Exception exception) {}

   @Override
   public void onFailure(String message) {}
}
