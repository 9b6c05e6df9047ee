package unnamed;

import com.drarovan.ramona.core.ChildList;

/** A list listener told of each element: inserted (after), or about to be removed (before). */
public abstract class ListListenerAdapter implements ListChangeListener {
   protected abstract void insertedItem(ObservableList list, Object item, int index);

   protected abstract void aboutToRemoveItem(ObservableList list, Object item, int index);

   @Override
   public void itemsInserted(ChildList list, int index, int count) {
      for (int i = index; i < index + count; i++) {
         insertedItem(list, list.get(i), i);
      }
   }

   @Override
   public void itemsRemoved(ChildList list, int index, int count) {
      for (int i = index + count - 1; i >= index; i--) {
         aboutToRemoveItem(list, list.get(i), i);
      }
   }
}
