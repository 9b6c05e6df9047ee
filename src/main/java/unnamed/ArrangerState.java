package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The arranger's state as the console keeps it: the notes selected last, and the track selection the note editor
 * follows. As a context of the kinds it has no track selected: the console selects notes, not tracks.
 */
public class ArrangerState implements ArrangerContext, ArrangerSession {
   @Override
   public ArrangerTrack getTrack() {
      return null;
   }

   @Override
   public ClipItem getSelectedNote() {
      return selectedItems.isEmpty() ? null : (ClipItem) selectedItems.get(0);
   }

   @Override
   public List getSelectedItems() {
      return selectedItems;
   }

   public void setSelectedItems(List items) {
      selectedItems = new ArrayList(items);
   }

   /** The console names no elements. */
   @Override
   public NamedElement findByName(String name) {
      return null;
   }

   @Override
   public TrackSelection getTrackSelection() {
      return trackSelection;
   }

   private final TrackSelection trackSelection = new TrackSelection();
   private List selectedItems = new ArrayList();
}
