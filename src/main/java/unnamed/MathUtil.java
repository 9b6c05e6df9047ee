package unnamed;

/** Numeric helpers. */
public final class MathUtil {
   /** A level in decibels as a linear gain, as the decibel curve maps it. */
   public static double mapValue(double decibels) {
      return UnitConversion.curveToValue(CurveType.DECIBEL, decibels);
   }

   public static double clamp(double value, double min, double max) {
      return Math.max(min, Math.min(max, value));
   }

   private MathUtil() {
   }
}
