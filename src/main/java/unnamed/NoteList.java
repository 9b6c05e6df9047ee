package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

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

   /** Its notes, each with a copy of its values. */
   Map<Note, Note> copyNotes() {
      Map<Note, Note> copies = new LinkedHashMap<>();
      for (Note note : notes) {
         copies.put(note, Note.create(note.getStart(), note.getDuration(), note.getVelocity(), note.getPitch()));
      }
      return copies;
   }

   /** Takes the saved notes back in place of its own, each with the values of its copy. */
   void setNotes(Map<Note, Note> saved) {
      notes.clear();
      saved.forEach((note, copy) -> {
         note.setStart(copy.getStart());
         note.setDuration(copy.getDuration());
         note.setVelocity(copy.getVelocity());
         note.setPitch(copy.getPitch());
         addNote(note);
      });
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
