/*
 * Holds a parameter's min and max bounds, both fixed once constructed.
 */
package unnamed;

/** The range of a parameter's values. */
public final class ValueRange {
   public ValueRange(double min, double max) {
      this.min = min;
      this.max = max;
   }

   public double getMin() {
      return min;
   }

   public double getMax() {
      return max;
   }

   @Override
   public String toString() {
      // Double concatenation prints, for example, 0.0..1.0 for (0, 1).
      return min + ".." + max;
   }

   private final double min;
   private final double max;
}
