/*
 * Clamps values into a range; when min exceeds max, min wins, so clampInt(5, 3, 1) gives 3.
 */
package unnamed;

public final class NumberUtils {

   public static int clampInt(int value, int min, int max) {
      return Math.max(min, Math.min(max, value));
   }

   public static double clamp(double value, double min, double max) {
      return Math.max(min, Math.min(max, value));
   }

   private NumberUtils() {
   }
}
