package unnamed;

/** An entry of the note editor: its row's clip, or null for a track's row. */
public interface NoteEntry {
   Clip getRow();
}
