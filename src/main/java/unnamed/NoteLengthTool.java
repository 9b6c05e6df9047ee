package unnamed;

/** Sets the length of notes, as the note-length kind allows it (its clamp and unit). */
public class NoteLengthTool extends NoteAdjustHandler {
   public static NoteLengthTool create(ArrangerContext context, ArrangerSession session) {
      return new NoteLengthTool();
   }

   @Override
   protected void adjust(Note note, double length) {
      ArrangerNoteLength kind = ArrangerNoteLength.getInstance();
      note.setDuration(kind.clampLength(LengthUnit.BEATS, length, 0) * kind.getUnitScale(LengthUnit.BEATS));
   }
}
