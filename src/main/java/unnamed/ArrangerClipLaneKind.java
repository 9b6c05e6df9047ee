package unnamed;

/** The kind of a lane of the arranger's clips. */
public class ArrangerClipLaneKind extends SelectableKind {
   public static ArrangerClipLaneKind getInstance() {
      return INSTANCE;
   }

   private static final ArrangerClipLaneKind INSTANCE = new ArrangerClipLaneKind();

   private ArrangerClipLaneKind() {
   }
}
