/*
 * A single shared type object that accepts Boolean values as boolean arguments.
 */
package unnamed;

/** The type of a boolean argument. */
public final class BooleanType extends ValueType {
   public static BooleanType instance() {
      return INSTANCE;
   }

   @Override
   public boolean isValue(Object value) {
      // A null value is not a Boolean, so it is rejected.
      return value instanceof Boolean;
   }

   private static final BooleanType INSTANCE = new BooleanType();
}
