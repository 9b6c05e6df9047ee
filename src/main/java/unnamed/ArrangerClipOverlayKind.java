package unnamed;

/** The kind of what overlays an arranger clip. */
public class ArrangerClipOverlayKind extends SelectableKind {
   public static ArrangerClipOverlayKind getInstance() {
      return INSTANCE;
   }

   private static final ArrangerClipOverlayKind INSTANCE = new ArrangerClipOverlayKind();

   private ArrangerClipOverlayKind() {
   }
}
