package unnamed;

/** The type of a long argument. */
public final class LongType extends ValueType {
   public static LongType instance() {
      return INSTANCE;
   }

   @Override
   public boolean isValue(Object value) {
      return value instanceof Long;
   }

   private static final LongType INSTANCE = new LongType();
}
