package unnamed;

/** The kind of the arranger's clips. */
public class ArrangerClipKind extends ClipKind {
   public static ArrangerClipKind getInstance() {
      return INSTANCE;
   }

   private static final ArrangerClipKind INSTANCE = new ArrangerClipKind();

   private ArrangerClipKind() {
   }
}
