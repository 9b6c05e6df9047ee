package unnamed;

/** A change of a watched value: the value before and the value now. */
public class ValueChange {
   public ValueChange(Object oldValue, Object newValue) {
      this.oldValue = oldValue;
      this.newValue = newValue;
   }

   public Object getOldValue() {
      return oldValue;
   }

   public Object getNewValue() {
      return newValue;
   }

   private final Object oldValue;
   private final Object newValue;
}
