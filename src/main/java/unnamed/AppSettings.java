package unnamed;

/** The program's settings that files name. */
public final class AppSettings {
   public static AppSettings getInstance() {
      return INSTANCE;
   }

   /** The extension of preset files. */
   public String getPresetExtension() {
      return "preset";
   }

   private static final AppSettings INSTANCE = new AppSettings();
}
