package unnamed;

/** Sets the style of notes: how hard they are played, their velocity from 0 to 1. */
public class NoteStyleAdjustHandler extends NoteAdjustHandler {
   public static NoteStyleAdjustHandler create(SelectionNode node, DocumentContext context) {
      return new NoteStyleAdjustHandler();
   }

   @Override
   protected void adjust(Note note, double velocity) {
      note.setVelocity(NumberUtils.clamp(velocity, 0, 1));
   }
}
