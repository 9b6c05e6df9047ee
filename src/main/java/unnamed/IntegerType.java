/*
 * A shared singleton type whose check accepts only boxed Integer values; null, Long and other
 * numbers fail it.
 */
package unnamed;

/** The type of an int argument. */
public final class IntegerType extends ValueType {
   public static IntegerType instance() {
      return INSTANCE;
   }

   @Override
   public boolean isValue(Object value) {
      return value instanceof Integer;
   }

   private static final IntegerType INSTANCE = new IntegerType();
}
