package unnamed;

import com.drarovan.flt.document.file.FileLoadCallback;

import java.io.File;

public class AudioFileCache extends AbstractFileCache
{
   public AudioFileCache(CacheContext ctx, int e) {
      super(ctx, false, e) ;
   }

   @Override
   public void requestLoad(File src, String name, FileLoadCallback waiter) {
      if (waiter != null && waiter instanceof FileHandlerBase) {
         basePitch = ((FileHandlerBase)waiter).getOwner().getProject().
                        getAudioSettings().getReferencePitch() ;
      }
      super.requestLoad(src, name, waiter) ;
   }

   protected MidiImportClip cacheKey(File file, String sub) {

      // check file type
      FileType ft = FileTypeDetector.detect(file) ;
      if (!(ft instanceof AudioFileType)) {
         return MidiImportClip.importMidi(file, basePitch) ;
      } else {
         return AudioFileReader.read(file).toClip() ;
      }
   }

   @Override
   protected Object createObject(File src, String name) {
      return cacheKey(src, name) ;
   }

   private double basePitch = 110.0 ;
}
