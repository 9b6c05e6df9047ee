package unnamed;

import java.util.List;

/** The selected track, which holders watch: each change is told to them as a ValueChange of the track. */
public class TrackSelection extends ObservableValue<ChannelTrack> {
   public TrackSelection() {
      super(null);
   }

   /** The selected tracks: the one selected, or none. */
   public List getSelectedItems() {
      return get() == null ? List.of() : List.of(get());
   }
}
