package unnamed;

/** What holds the rows of notes. */
public interface NoteContainer {
}
