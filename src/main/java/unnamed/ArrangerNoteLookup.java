package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Looks up the arranger's items. */
public final class ArrangerNoteLookup {
   /** The group's items that the filter takes, in the group's order. */
   public static List getTrackOrder(ItemGroup group, ItemFilter filter) {
      List order = new ArrayList();
      for (Object item : group.getItems()) {
         if (filter.accepts(item)) {
            order.add(item);
         }
      }
      return order;
   }

   private ArrangerNoteLookup() {
   }
}
