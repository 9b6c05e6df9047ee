package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The row of a track, holding the rows of its clips where the track is not the one the editor follows. */
public class TrackRow extends NoteRow {
   /** The row of the track: in neither layer, as a track is not a clip of the layers. */
   public static TrackRow create(ChannelTrack track, ArrangerNoteEditor editor) {
      TrackRow row = new TrackRow(track);
      row.setPrimary(false);
      return row;
   }

   public List<NoteRow> getRows() {
      return Collections.unmodifiableList(rows);
   }

   public void add(NoteRow row, int index) {
      rows.add(index, row);
      row.setOwner(null, this);
   }

   public void remove(NoteRow row) {
      rows.remove(row);
      row.setOwner(null, null);
   }

   private TrackRow(ChannelTrack track) {
      super(track);
   }

   private final List<NoteRow> rows = new ArrayList<>();
}
