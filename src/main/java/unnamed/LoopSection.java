package unnamed;

/** The loop section of a launcher clip's properties. */
public class LoopSection extends PropertySection {
   LoopSection() {
      super("loop", 0);
   }

   /** The init hook LauncherClipProperties calls as it registers the section; the section has no attributes to set. */
   void setupLoopSection() {
   }
}
