package unnamed;

public final class NumberUtils {

   public static double clamp(double value, double min, double max) {
      return Math.max(min, Math.min(max, value));
   }

   private NumberUtils() {
   }
}
