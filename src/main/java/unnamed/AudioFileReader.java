/*
 * Builds an AudioClip from a sound file's header: name without extension, channels, sample rate
 * and frame count.
 */
package unnamed;

import java.io.File;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import com.drarovan.base.io.FileNames;

import lombok.SneakyThrows;

/** Reads a sound file with javax.sound.sampled. */
public final class AudioFileReader {
   /**
    * Checked exceptions from unreadable or unsupported files reach the caller undeclared.
    */
   @SneakyThrows
   public static AudioClip read(File file) {
      try (AudioInputStream stream = AudioSystem.getAudioInputStream(file)) {
         // The stream closes after these reads, and no samples are read.
         return new AudioClip(FileNames.withoutExtension(file.getName()), stream.getFormat().getChannels(),
               stream.getFormat().getSampleRate(), stream.getFrameLength());
      }
   }

   private AudioFileReader() {
   }
}
