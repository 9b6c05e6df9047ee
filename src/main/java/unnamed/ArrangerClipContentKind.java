package unnamed;

/** The kind of an arranger clip's content. */
public class ArrangerClipContentKind extends SelectableKind {
   public static ArrangerClipContentKind getInstance() {
      return INSTANCE;
   }

   private static final ArrangerClipContentKind INSTANCE = new ArrangerClipContentKind();

   private ArrangerClipContentKind() {
   }
}
