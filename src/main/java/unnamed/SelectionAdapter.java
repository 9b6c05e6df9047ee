package unnamed;

/** Shows a selection as values of a type. */
public abstract class SelectionAdapter {
   public abstract ValueType getValueType();

   public abstract ValueType getDescriptor();
}
