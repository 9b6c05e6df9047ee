package unnamed;

import java.util.Comparator;

/** The order of timeline items: by start. */
public final class ClipOrder {
   public static Comparator<Object> comparator() {
      return Comparator.comparingDouble(item -> ((TimedItem) item).getStart());
   }

   private ClipOrder() {
   }
}
