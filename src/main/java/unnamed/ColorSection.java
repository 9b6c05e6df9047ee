package unnamed;

/** The color section of a launcher clip's properties. */
public class ColorSection extends PropertySection {
   ColorSection() {
      super("color", 0);
   }

   /** The init hook LauncherClipProperties calls as it registers the section; the section has no attributes to set. */
   void setupColorSection() {
   }
}
