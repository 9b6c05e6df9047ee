package unnamed;

/** A selection of the notes of clips. */
public interface ClipNoteSelection {
}
