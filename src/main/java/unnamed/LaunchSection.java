package unnamed;

/** The launch section of a launcher clip's properties. */
public class LaunchSection extends PropertySection {
   LaunchSection() {
      super("launch", 0);
   }

   /** The init hook LauncherClipProperties calls as it registers the section; the section has no attributes to set. */
   void setupLaunchSection() {
   }
}
