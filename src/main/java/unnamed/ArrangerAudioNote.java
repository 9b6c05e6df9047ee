package unnamed;

/** The kind of the arranger's audio notes. */
public class ArrangerAudioNote extends ArrangerNoteKindBase {
   public static ArrangerAudioNote getInstance() {
      return INSTANCE;
   }

   private static final ArrangerAudioNote INSTANCE = new ArrangerAudioNote();

   private ArrangerAudioNote() {
   }
}
