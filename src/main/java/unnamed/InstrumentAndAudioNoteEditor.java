package unnamed;

/** Moves the notes of instrument and audio clips alike. */
public class InstrumentAndAudioNoteEditor extends InstrumentNoteEditor {
   public static InstrumentAndAudioNoteEditor create(ArrangerContext context, ArrangerSession session) {
      return new InstrumentAndAudioNoteEditor();
   }
}
