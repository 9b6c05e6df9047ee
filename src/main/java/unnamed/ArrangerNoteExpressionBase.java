package unnamed;

/** A kind of note expression: it hands its notes to the kind of note it belongs to. */
public abstract class ArrangerNoteExpressionBase extends SelectableKind {
   protected abstract ArrangerNoteKind getDelegate();
}
