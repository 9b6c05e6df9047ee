package unnamed;

/** The tracks the arranger offers: its default one stands for no track. */
public final class TrackCatalog {
   public static ArrangerTrack getDefault() {
      return DEFAULT;
   }

   private static final ArrangerTrack DEFAULT = new ArrangerTrack() {
   };

   private TrackCatalog() {
   }
}
