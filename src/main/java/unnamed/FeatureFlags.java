package unnamed;

/** Features that a setting turns on. */
public final class FeatureFlags {
   /** Whether a folder named *.vst is indexed as one entry (setting library.vstBundles, off by default). */
   public static boolean vstBundlesEnabled() {
      return Boolean.getBoolean("library.vstBundles");
   }

   private FeatureFlags() {
   }
}
