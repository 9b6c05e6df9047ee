package unnamed;

/** The format and options a library index is opened with. */
public final class IndexDefaults {
   public static final int INDEX_FORMAT = 1;
   public static final int INDEX_OPTIONS = 0;

   private IndexDefaults() {
   }
}
