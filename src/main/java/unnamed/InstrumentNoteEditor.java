package unnamed;

/** Moves instrument notes to start at the value (in beats). */
public class InstrumentNoteEditor extends NoteAdjustHandler {
   public static InstrumentNoteEditor create(ArrangerContext context, ArrangerSession session) {
      return new InstrumentNoteEditor();
   }

   public static InstrumentNoteEditor create(SelectionNode node, DocumentContext context) {
      return new InstrumentNoteEditor();
   }

   @Override
   protected void adjust(Note note, double start) {
      note.setStart(start);
   }
}
