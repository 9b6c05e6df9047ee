package unnamed;

/** The result type of a command that returns nothing; its one value is null. */
public final class VoidType extends ValueType {
   public static VoidType instance() {
      return INSTANCE;
   }

   @Override
   public boolean isValue(Object value) {
      return value == null;
   }

   private static final VoidType INSTANCE = new VoidType();
}
