package unnamed;

/** Moves notes to a lane: the editor's row of a pitch. */
public class NoteLaneAdjustHandler extends NoteAdjustHandler {
   /** The node (null from its kind) and the flag are not read here. */
   public static NoteLaneAdjustHandler create(SelectionNode node, DocumentContext context, boolean flag) {
      return new NoteLaneAdjustHandler();
   }

   @Override
   protected void adjust(Note note, double pitch) {
      note.setPitch((int) NumberUtils.clamp(Math.round(pitch), 0, 127));
   }
}
