package unnamed;

import com.drarovan.flt.document.core.master.preset.FileBackedPreset;
import com.drarovan.flt.document.core.master.preset.Preset;

import java.io.File;

import org.apache.commons.vfs2.FileObject;

public class PresetLoader extends AbstractFileCache {
   public PresetLoader(CacheContext context, int expiryMillis) {
      super(context, false, UNBOUNDED, expiryMillis);
   }

   protected Preset createObject(File file, String key) {
      Preset converted = Preset.load(file);
      if(converted instanceof FileBackedPreset) {
         FileBackedPreset fbp = (FileBackedPreset)converted;
         fbp.setFileObject((FileObject)null);
      }

      return converted;
   }

   protected Object convertOnLoad(File file, String key) {
      return this.createObject(file, key);
   }
}
