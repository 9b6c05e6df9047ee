package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The arranger's state as the console keeps it: no track selected, the notes selected last. */
public class ArrangerState implements ArrangerContext {
   /** No track: the console selects notes, not tracks. */
   @Override
   public ArrangerTrack getTrack() {
      return null;
   }

   @Override
   public ClipItem getSelectedNote() {
      return selectedItems.isEmpty() ? null : (ClipItem) selectedItems.get(0);
   }

   @Override
   public List getSelectedItems() {
      return selectedItems;
   }

   public void setSelectedItems(List items) {
      selectedItems = new ArrayList(items);
   }

   private List selectedItems = new ArrayList();
}
