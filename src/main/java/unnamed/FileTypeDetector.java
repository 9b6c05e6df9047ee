package unnamed;

import java.io.File;
import java.net.URLConnection;
import java.util.Locale;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioSystem;

import com.drarovan.base.serial.ClassId;
import com.drarovan.flt.document.file.FloatFileFormat;

/**
 * Tells the type of a file: a sound file or a MIDI file by its extension, a document file by its header (and the class
 * of its root), a picture or a video by its MIME type; null for another file.
 */
public final class FileTypeDetector {
   public static FileType detect(File file) {
      String name = file.getName().toLowerCase(Locale.ROOT);
      String extension = name.substring(name.lastIndexOf('.') + 1);
      for (AudioFileFormat.Type type : AudioSystem.getAudioFileTypes()) {
         if (type.getExtension().equals(extension)) {
            return new AudioFileType();
         }
      }
      if (extension.equals("mid") || extension.equals("midi")) {
         return FileType.MIDI;
      }
      ClassId root = FloatFileFormat.getInstance().readRootClass(file);
      if (root != null) {
         return new FileType("document", ObjectTypes.getType(root));
      }
      String mimeType = URLConnection.guessContentTypeFromName(name);
      return mimeType != null && (mimeType.startsWith("image/") || mimeType.startsWith("video/")) ? FileType.MEDIA : null;
   }

   private FileTypeDetector() {
   }
}
