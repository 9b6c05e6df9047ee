package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The notes of a clip, in the order they were added. */
public class NoteList {
   NoteList(Clip clip) {
      this.clip = clip;
   }

   public void addNote(Note note) {
      note.setClip(clip);
      notes.add(note);
   }

   public int getNoteCount() {
      return notes.size();
   }

   public List<Note> getNotes() {
      return Collections.unmodifiableList(notes);
   }

   /** One line a note, each begun by a line break. */
   @Override
   public String toString() {
      StringBuilder listing = new StringBuilder();
      for (Note note : notes) {
         listing.append("\n    ").append(note);
      }
      return listing.toString();
   }

   private final Clip clip;
   private final List<Note> notes = new ArrayList<>();
}
