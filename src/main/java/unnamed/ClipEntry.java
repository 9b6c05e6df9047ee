package unnamed;

/** An entry of a group's content: the note source it holds. */
public interface ClipEntry {
   NoteSource getNoteSource();
}
