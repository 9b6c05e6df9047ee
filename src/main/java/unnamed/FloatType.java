/*
 * A single shared value type that accepts only boxed Float values, rejecting Double and null.
 */
package unnamed;

/** The type of a float argument. */
public final class FloatType extends ValueType {
   public static FloatType instance() {
      return INSTANCE;
   }

   @Override
   public boolean isValue(Object value) {
      return value instanceof Float;
   }

   private static final FloatType INSTANCE = new FloatType();
}
