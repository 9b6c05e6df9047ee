/*
 * Holds the single shared NotePlugin, made when the class loads; the private constructor prevents
 * other instances.
 */
package unnamed;

/** The notes an editor edits. */
public final class NotePlugin implements MediaPlugin {
   public static NotePlugin getInstance() {
      return INSTANCE;
   }

   private static final NotePlugin INSTANCE = new NotePlugin();

   private NotePlugin() {
   }
}
