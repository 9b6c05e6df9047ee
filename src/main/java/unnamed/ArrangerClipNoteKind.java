package unnamed;

/** The kind of the notes of the arranger's clips. */
public class ArrangerClipNoteKind extends BaseItemKind {
   public static ArrangerClipNoteKind getInstance() {
      return INSTANCE;
   }

   private static final ArrangerClipNoteKind INSTANCE = new ArrangerClipNoteKind();

   private ArrangerClipNoteKind() {
   }
}
