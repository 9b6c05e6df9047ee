package unnamed;

/** The type of a sound file that javax.sound.sampled reads (WAV, AIFF, AU). */
public class AudioFileType extends FileType {
   AudioFileType() {
      super("audio", null);
   }
}
