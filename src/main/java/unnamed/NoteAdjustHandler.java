package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * What a kind makes to edit the selected notes: begin_adjust_event_end hands it the notes (handle), then adjust makes
 * the edit its kind names on each.
 */
public abstract class NoteAdjustHandler extends ModelObject implements BeginAdjustEventHandler, ClipPropertiesOwner {
   /** Takes the notes among the events that their clip still holds. */
   @Override
   public void handle(List events) {
      notes = new ArrayList<>();
      for (Object event : events) {
         if (event instanceof Note && ((NoteClip) ((Note) event).getClip()).getNotes().getNotes().contains(event)) {
            notes.add((Note) event);
         }
      }
   }

   /** Makes the edit with the value on each note it was handed. */
   public void adjust(double value) {
      for (Note note : notes) {
         adjust(note, value);
      }
   }

   protected abstract void adjust(Note note, double value);

   public List<Note> getNotes() {
      return notes;
   }

   private List<Note> notes = new ArrayList<>();
}
