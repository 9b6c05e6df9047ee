package unnamed;

/** What makes notes: a note kind. */
public interface NoteFactory {
}
