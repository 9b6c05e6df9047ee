package unnamed;

/** A text of the document (a name) that holders watch. */
public class ValueSource extends ObservableValue<String> {
   public ValueSource(String value) {
      super(value);
   }
}
