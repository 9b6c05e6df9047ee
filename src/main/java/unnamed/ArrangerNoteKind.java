package unnamed;

/** The kind of a note of the arranger. */
public interface ArrangerNoteKind {
}
