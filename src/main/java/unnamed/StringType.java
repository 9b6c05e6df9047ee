/*
 * Singleton ValueType whose isValue test accepts any String instance.
 */
package unnamed;

/** The type of a string argument. */
public final class StringType extends ValueType {
   public static StringType instance() {
      return INSTANCE;
   }

   @Override
   public boolean isValue(Object value) {
      // instanceof is false for null, so null is rejected.
      return value instanceof String;
   }

   private static final StringType INSTANCE = new StringType();
}
