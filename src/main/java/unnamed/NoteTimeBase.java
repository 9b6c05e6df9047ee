package unnamed;

/** The times of a note, in beats from its clip's start. */
public class NoteTimeBase {
   NoteTimeBase(Note note) {
      this.note = note;
   }

   /**
    * Erases the part of the note between the start and the end (in the unit of the editor; beats are the one unit
    * here): a note inside goes, a note across the start or the end is cut there, a note across both is cut in two.
    * Its clip tells its listeners.
    */
   public void eraseRange(double start, double end, int unit) {
      double noteStart = note.getStart();
      double noteEnd = noteStart + note.getDuration();
      if (noteEnd <= start || noteStart >= end) {
         return;
      }
      NoteList notes = ((NoteClip) note.getClip()).getNotes();
      if (noteStart < start) {
         note.setDuration(start - noteStart);
         if (noteEnd > end) {
            notes.addNote(Note.create(end, noteEnd - end, note.getVelocity(), note.getPitch()));
         }
      } else if (noteEnd > end) {
         note.setStart(end);
         note.setDuration(noteEnd - end);
      } else {
         notes.removeNote(note);
      }
      note.getClip().noteChanged(note);
   }

   private final Note note;
}
