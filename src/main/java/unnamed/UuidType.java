/*
 * Singleton ValueType whose isValue test accepts only java.util.UUID instances.
 */
package unnamed;

/** The type of a UUID argument. */
public final class UuidType extends ValueType {
   public static UuidType instance() {
      return INSTANCE;
   }

   @Override
   public boolean isValue(Object value) {
      // instanceof is false for null, so null is rejected.
      return value instanceof java.util.UUID;
   }

   private static final UuidType INSTANCE = new UuidType();
}
