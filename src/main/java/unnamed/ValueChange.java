package unnamed;

/** A change of a watched value: the value before and the value now. */
public class ValueChange implements Event {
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

   /** The value now. */
   @Override
   public Object getValue() {
      return newValue;
   }

   private final Object oldValue;
   private final Object newValue;
}
