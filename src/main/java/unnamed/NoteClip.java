package unnamed;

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
