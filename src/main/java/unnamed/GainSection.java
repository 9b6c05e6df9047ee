package unnamed;

/** The gain section of a launcher clip's properties. */
public class GainSection extends PropertySection {
   GainSection() {
      super("gain", 0);
   }

   /** The init hook LauncherClipProperties calls as it registers the section; the section has no attributes to set. */
   void setupGainSection() {
   }
}
