package unnamed;

/** A type of values: an object type, an enum type, or the type of a command's argument or result. */
public abstract class ValueType {
   /** Whether the value is one of this type's values. */
   public abstract boolean isValue(Object value);
}
