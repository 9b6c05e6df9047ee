package unnamed;

/** A source of MIDI notes: a note clip. */
public interface MidiNoteSource extends NoteSource {
}
