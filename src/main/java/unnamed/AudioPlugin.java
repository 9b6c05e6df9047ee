/*
 * A single shared MediaPlugin, reached only through getInstance, since the constructor is private.
 */
package unnamed;

/** The audios an editor edits. */
public final class AudioPlugin implements MediaPlugin {
   public static AudioPlugin getInstance() {
      return INSTANCE;
   }

   private static final AudioPlugin INSTANCE = new AudioPlugin();

   private AudioPlugin() {
   }
}
