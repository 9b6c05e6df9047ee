/*
 * Recognises list arguments: only values that are a java.util.List match, through one shared
 * instance.
 */
package unnamed;

/** The type of a list argument. */
public final class ListType extends ValueType {
   public static ListType instance() {
      return INSTANCE;
   }

   @Override
   public boolean isValue(Object value) {
      return value instanceof java.util.List;
   }

   private static final ListType INSTANCE = new ListType();
}
