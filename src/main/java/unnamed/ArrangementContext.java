package unnamed;

/**
 * The document's arrangement as lanes by name: each track's lane, named by the track's number, with its sequence of
 * events (the points of the track's arranger automation).
 */
public class ArrangementContext {
   ArrangementContext(Document document) {
      this.document = document;
   }

   public Sequences getSequences() {
      return new Sequences();
   }

   /** The lane of the track of that number, or null. */
   public TrackLane getLane(String name) {
      ChannelTrack track = track(name);
      return track != null ? track.getLane() : null;
   }

   /** The sequences of the lanes, by name. */
   public class Sequences {
      /** The events of the lane of that name, or null; the flag (false from every caller) is not read here. */
      public ClipSequence find(String name, boolean flag) {
         ChannelTrack track = track(name);
         if (track == null) {
            return null;
         }
         return new ClipSequence(new CurveSource(track.getDeviceChain().getInstrument().getParameter().getPoints())
               .getItems());
      }
   }

   private ChannelTrack track(String name) {
      TrackList tracks = document.getTrackList();
      for (int i = 0; i < tracks.getTrackCount(); i++) {
         if (String.valueOf(i + 1).equals(name)) {
            return (ChannelTrack) tracks.getTrack(i);
         }
      }
      return null;
   }

   private final Document document;
}
