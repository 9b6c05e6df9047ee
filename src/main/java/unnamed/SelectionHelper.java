package unnamed;

/** The program's current selection: the arranger's clip-note selection, made when first asked for. */
public final class SelectionHelper {
   public static synchronized ArrangerClipNoteSelection getSelection() {
      if (selection == null) {
         selection = ObjectTypes.clipNoteEditorSelectionType().newNoteSelection();
      }
      return selection;
   }

   /** Selects the note: the selection's selected note. */
   public static void select(ClipItem note) {
      getSelection().setSelectedNote(note);
   }

   public static void setSelected(java.util.List items) {
      getSelection().setSelectedItems(items);
   }

   private static ArrangerClipNoteSelection selection;

   private SelectionHelper() {
   }
}
