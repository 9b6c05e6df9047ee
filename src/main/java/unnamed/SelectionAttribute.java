package unnamed;

/** Whether a pad is selected: whether the channel of the pad's track is. */
public class SelectionAttribute implements Attribute {
   public SelectionAttribute(Attribute selected, PadModel pad) {
      this.selected = selected;
   }

   @Override
   public boolean isSet() {
      return selected.isSet();
   }

   @Override
   public void addHolder(ValueHolder holder) {
      selected.addHolder(holder);
   }

   @Override
   public void removeHolder(ValueHolder holder) {
      selected.removeHolder(holder);
   }

   private final Attribute selected;
}
