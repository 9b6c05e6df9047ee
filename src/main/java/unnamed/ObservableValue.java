/*
 * Holds a value and, whenever set changes it, tells each holder through a ValueChange carrying the
 * old and new values.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** A value that holders watch: each change is told to them as a ValueChange. */
public class ObservableValue<T> {
   public ObservableValue(T value) {
      this.value = value;
   }

   public T get() {
      return value;
   }

   public void set(T value) {
      T old = this.value;
      // Setting an equal value changes nothing and tells nobody; a null argument throws
      // NullPointerException here.
      if (!value.equals(old)) {
         this.value = value;
         for (ValueHolder holder : holders) {
            holder.eventOccurred(new ValueChange(old, value));
         }
      }
   }

   public void addHolder(ValueHolder holder) {
      holders.add(holder);
   }

   public void removeHolder(ValueHolder holder) {
      holders.remove(holder);
   }

   protected List<ValueHolder> getHolders() {
      return holders;
   }

   private volatile T value;
   /**
    * The copy-on-write list lets holders add or remove themselves while being told, without
    * breaking the loop.
    */
   private final List<ValueHolder> holders = new CopyOnWriteArrayList<>();
}
