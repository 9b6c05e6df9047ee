package unnamed;

import java.util.List;

/** Values on automation curves. */
public final class CurveUtils {
   /**
    * The curve's value at the time, on the line between the points around it; the first point's before them, the last
    * one's after. Where points share the time, the lower value is the first one's, the upper value the last one's.
    */
   public static double valueAt(List points, double time, CurveShape shape, boolean upper) {
      int count = points.size();
      int next = 0;
      while (next < count && point(points, next).getStart() < time) {
         next++;
      }
      if (upper) {
         while (next < count && point(points, next).getStart() == time) {
            next++;
         }
         if (next > 0 && point(points, next - 1).getStart() == time) {
            return point(points, next - 1).getValue();
         }
      } else if (next < count && point(points, next).getStart() == time) {
         return point(points, next).getValue();
      }
      if (next == 0 || next == count) {
         return point(points, next == 0 ? 0 : count - 1).getValue();
      }
      AutomationEvent before = point(points, next - 1);
      AutomationEvent after = point(points, next);
      return before.getValue() + (after.getValue() - before.getValue()) * (time - before.getStart())
            / (after.getStart() - before.getStart());
   }

   public static double centerOf(ValueRange range) {
      return (range.getMin() + range.getMax()) / 2;
   }

   private static AutomationEvent point(List points, int index) {
      return (AutomationEvent) points.get(index);
   }

   private CurveUtils() {
   }
}
