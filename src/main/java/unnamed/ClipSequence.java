package unnamed;

import java.util.List;

/** The events of a lane, in order. */
public class ClipSequence implements Painter {
   ClipSequence(List<Event> items) {
      this.items = items;
   }

   public int getCount() {
      return items.size();
   }

   public List getItems() {
      return items;
   }

   private final List<Event> items;
}
