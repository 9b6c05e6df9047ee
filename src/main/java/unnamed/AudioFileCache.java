/*
 * Caches clips loaded from files. It keeps a reference pitch taken from the requesting project.
 * Files detected as audio are read and turned into clips. Any other file is imported as MIDI at
 * that pitch.
 */
package unnamed;

import com.drarovan.flt.document.file.FileLoadCallback;

import java.io.File;

public class AudioFileCache extends AbstractFileCache
{
   public AudioFileCache(CacheContext context, int capacity) {
      super(context, false, capacity) ;
   }

   @Override
   public void requestLoad(File file, String refId, FileLoadCallback callback) {
      // The pitch is taken only when the callback is a FileHandlerBase. Otherwise the value from
      // an earlier request stays in use, starting at 110.0.
      if (callback != null && callback instanceof FileHandlerBase) {
         basePitch = ((FileHandlerBase)callback).getOwner().getProject().
                        getAudioSettings().getReferencePitch() ;
      }
      super.requestLoad(file, refId, callback) ;
   }

   protected MidiImportClip loadClip(File file, String refId) {

      // check file type
      FileType type = FileTypeDetector.detect(file) ;
      // A null detection result also fails instanceof, so unknown files take the MIDI path.
      if (!(type instanceof AudioFileType)) {
         return MidiImportClip.importMidi(file, basePitch) ;
      } else {
         return AudioFileReader.read(file).toClip() ;
      }
   }

   @Override
   protected Object createObject(File file, String refId) {
      return loadClip(file, refId) ;
   }

   private double basePitch = 110.0 ;
}
