package unnamed;

/** The kind of a region of an arranger clip. */
public class ArrangerClipRegionKind extends SelectableKind {
   public static ArrangerClipRegionKind getInstance() {
      return INSTANCE;
   }

   private static final ArrangerClipRegionKind INSTANCE = new ArrangerClipRegionKind();

   private ArrangerClipRegionKind() {
   }
}
