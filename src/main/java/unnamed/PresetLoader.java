/*
 * Caches Preset objects loaded with Preset.load; convertOnLoad returns what createObject returns.
 */
package unnamed;

import com.drarovan.flt.document.core.master.preset.FileBackedPreset;
import com.drarovan.flt.document.core.master.preset.Preset;

import java.io.File;

public class PresetLoader extends AbstractFileCache {
   public PresetLoader(CacheContext context, int expiryMillis) {
      super(context, false, UNBOUNDED, expiryMillis);
   }

   protected Preset createObject(File file, String refId) {
      Preset preset = Preset.load(file);
      // A file-backed preset has its file object set to null before it is returned.
      if(preset instanceof FileBackedPreset) {
         ((FileBackedPreset)preset).setFileObject(null);
      }

      return preset;
   }

   protected Object convertOnLoad(File file, String refId) {
      return this.createObject(file, refId);
   }
}
