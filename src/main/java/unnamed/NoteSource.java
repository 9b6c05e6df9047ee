package unnamed;

/** A source of notes: a clip. */
public interface NoteSource {
}
