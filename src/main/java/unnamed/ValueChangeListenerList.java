/*
 * Keeps listeners in the order they were added and calls each one, in that order, on every
 * fireValueChanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.PropertyRef;

/** The listeners of one section of one object; hands each change on to them. */
public class ValueChangeListenerList {
   public void addListener(ValueChangeListener listener) {
      // ArrayList allows duplicates, so a listener added twice is called twice per change.
      listeners.add(listener);
   }

   public void removeListener(ValueChangeListener listener) {
      // Removes only the first matching entry, so one added twice stays once.
      listeners.remove(listener);
   }

   public int getListenerCount() {
      return listeners.size();
   }

   public void fireValueChanged(PropertyRef ref, Object newValue, Object oldValue) {
      // Iterates a copy, so listeners may add or remove listeners during the call; such changes
      // apply from the next fire.
      for (ValueChangeListener listener : new ArrayList<>(listeners)) {
         listener.valueChanged(ref, newValue, oldValue);
      }
   }

   private final List<ValueChangeListener> listeners = new ArrayList<>();
}
