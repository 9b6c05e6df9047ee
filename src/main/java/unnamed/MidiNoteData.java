package unnamed;

/** A MIDI note of a clip. */
public interface MidiNoteData extends ClipItem {
}
