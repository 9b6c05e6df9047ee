/*
 * Keeps an ordered list of listeners without duplicates and passes each insert or remove on to
 * them in the order they were added. The overloads that take a ChildList ignore that list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChildList;

/** The listeners of one list field of one object; hands each change on to them. */
public class ItemListenerList implements ListChangeListener {
   public void addListener(ChildList list, ListChangeListener listener) {
      addListener(listener);
   }

   public void removeListener(ChildList list, ListChangeListener listener) {
      removeListener(listener);
   }

   /** Adds the listener, unless it listens already. */
   public void addListener(ListChangeListener listener) {
      if (!listeners.contains(listener)) {
         listeners.add(listener);
      }
   }

   public void removeListener(ListChangeListener listener) {
      listeners.remove(listener);
   }

   public boolean isEmpty() {
      return listeners.isEmpty();
   }

   @Override
   public void itemsInserted(ChildList list, int index, int count) {
      // Loops over a copy, so a listener may add or remove listeners during the callback without a
      // ConcurrentModificationException; such changes apply from the next notification.
      for (ListChangeListener listener : new ArrayList<>(listeners)) {
         listener.itemsInserted(list, index, count);
      }
   }

   @Override
   public void itemsRemoved(ChildList list, int index, int count) {
      for (ListChangeListener listener : new ArrayList<>(listeners)) {
         listener.itemsRemoved(list, index, count);
      }
   }

   private final List<ListChangeListener> listeners = new ArrayList<>();
}
