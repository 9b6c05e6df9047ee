package unnamed;

import java.util.ArrayList;
import java.util.List;

/** List helpers. */
public final class ListUtils {
   /** The items the filter accepts, in order. */
   public static List filter(List items, ItemFilter filter) {
      List accepted = new ArrayList();
      for (Object item : items) {
         if (filter.accepts(item)) {
            accepted.add(item);
         }
      }
      return accepted;
   }

   private ListUtils() {
   }
}
