package unnamed;

/** A kind of the arranger's notes; the default one is the instrument note's. */
public abstract class ArrangerNoteKindBase extends SelectableKind implements ArrangerNoteKind {
   public static SelectionKind getDefault() {
      return ArrangerInstrumentNote.getInstance();
   }
}
