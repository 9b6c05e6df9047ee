package unnamed;

/** A boolean attribute that holders watch. */
public class ObservableBoolean extends ObservableValue<Boolean> implements Attribute {
   public ObservableBoolean(boolean value) {
      super(value);
   }

   @Override
   public boolean isSet() {
      return get();
   }
}
