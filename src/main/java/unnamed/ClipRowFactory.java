package unnamed;

/** Makes the rows of clips. */
public final class ClipRowFactory {
   public static NoteRow create(Clip clip, ArrangerNoteEditor editor) {
      return new NoteRow(clip);
   }

   private ClipRowFactory() {
   }
}
