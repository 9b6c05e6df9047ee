/*
 * Shared ItemFilter instances; each overrides accepts, so the matches form delegates to it instead
 * of calling back.
 */
package unnamed;

/** Common item filters. */
public final class ItemFilters {
   public static ItemFilter all() {
      return ALL;
   }

   /** The notes of note clips. */
   public static final ItemFilter NOTES = new ItemFilter() {
      @Override
      public boolean accepts(Object item) {
         return item instanceof MidiNoteData;
      }
   };

   /** The notes played by instruments. */
   public static final ItemFilter INSTRUMENT_NOTES = new ItemFilter() {
      @Override
      public boolean accepts(Object item) {
         return item instanceof InstrumentNote;
      }
   };

   /**
    * Accepts every item, null included; all() returns it, and LayerBase uses it as its default
    * filter.
    */
   private static final ItemFilter ALL = new ItemFilter() {
      @Override
      public boolean accepts(Object item) {
         return true;
      }
   };

   private ItemFilters() {
   }
}
