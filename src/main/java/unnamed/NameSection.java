package unnamed;

/** The name section of a launcher clip's properties. */
public class NameSection extends PropertySection {
   NameSection() {
      super("name", 0);
   }

   /** The init hook LauncherClipProperties calls as it registers the section; the section has no attributes to set. */
   void setupNameSection() {
   }
}
