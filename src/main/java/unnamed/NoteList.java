package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** The notes of a clip, in the order they were added; walked, it gives them as they were when the walk began. */
public class NoteList extends AbstractList<ClipItem> {
   NoteList(Clip clip) {
      this.clip = clip;
   }

   public void addNote(Note note) {
      note.setClip(clip);
      notes.add(note);
   }

   public void removeNote(Note note) {
      notes.remove(note);
   }

   /** Copies of its notes. */
   List<Note> copyNotes() {
      List<Note> copies = new ArrayList<>();
      for (Note note : notes) {
         copies.add(Note.create(note.getStart(), note.getDuration(), note.getVelocity(), note.getPitch()));
      }
      return copies;
   }

   /** Takes the notes in place of its own. */
   void setNotes(List<Note> saved) {
      notes.clear();
      saved.forEach(this::addNote);
   }

   @Override
   public ClipItem get(int index) {
      return notes.get(index);
   }

   @Override
   public int size() {
      return notes.size();
   }

   @Override
   public Iterator<ClipItem> iterator() {
      return new ArrayList<ClipItem>(notes).iterator();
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
