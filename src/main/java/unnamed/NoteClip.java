package unnamed;

import java.util.List;
import java.util.Map;

/** A clip of notes; it is the content of its clip slot, and its own content. */
public class NoteClip extends Clip implements MidiNoteSource {
   /** A new clip of that length; the start (0 from every caller here) is not kept. */
   public static NoteClip create(double start, double length) {
      return new NoteClip(length);
   }

   @Override
   public NoteClip getContent() {
      return this;
   }

   public NoteList getNotes() {
      return notes;
   }

   @Override
   public NoteClip getNoteList() {
      return this;
   }

   /** The number of its notes. */
   public int size() {
      return notes.getNoteCount();
   }

   /** Its envelopes and its notes, as an undo step saves them. */
   @Override
   public Object saveState() {
      return List.of(super.saveState(), notes.copyNotes());
   }

   @Override
   public void restoreState(Object state) {
      super.restoreState(((List) state).get(0));
      notes.setNotes((Map<Note, Note>) ((List) state).get(1));
   }

   /** Its name, length and loop length, then its notes and envelopes, one a line. */
   @Override
   public String toString() {
      return "clip " + getName() + " length " + getLength() + " loop " + getPlayback().getLength() + notes
            + listEnvelopes();
   }

   private NoteClip(double length) {
      super(length);
   }

   private final NoteList notes = new NoteList(this);
}
