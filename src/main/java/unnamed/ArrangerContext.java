package unnamed;

import java.util.List;

/** The arranger's current state: the selected track, the selected note and the selected items. */
public interface ArrangerContext {
   ArrangerTrack getTrack();

   ClipItem getSelectedNote();

   List getSelectedItems();
}
