package unnamed;

public final class StringUtils {

   /** The words joined with single spaces. */
   public static String join(String[] words) {
      return String.join(" ", words);
   }

   private StringUtils() {
   }
}
