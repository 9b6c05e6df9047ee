package unnamed;

/** Common item filters. */
public final class ItemFilters {
   public static ItemFilter all() {
      return ALL;
   }

   private static final ItemFilter ALL = new ItemFilter() {
      @Override
      public boolean accepts(Object item) {
         return true;
      }
   };

   private ItemFilters() {
   }
}
