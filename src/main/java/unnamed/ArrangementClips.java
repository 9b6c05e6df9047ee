package unnamed;

/** The clips of all the document's track lanes, by start. */
public class ArrangementClips extends ClipCollection {
   ArrangementClips(Document document) {
      TrackList tracks = document.getTrackList();
      for (int i = 0; i < tracks.getTrackCount(); i++) {
         ((ChannelTrack) tracks.getTrack(i)).getLane().getClips().forEach(this::place);
      }
   }
}
