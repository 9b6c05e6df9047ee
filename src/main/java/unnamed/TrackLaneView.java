package unnamed;

import java.util.List;

/** A track's lane as the renderer sees it: its instrument parameter, its clips. */
public class TrackLaneView {
   public TrackLaneView(ChannelTrack track) {
      this.track = track;
   }

   public TrackRef getTrackRef() {
      return getParameter();
   }

   public Parameter getParameter() {
      return track.getDeviceChain().getInstrument().getParameter();
   }

   public ClipCollection getClipCollection() {
      return track.getLane();
   }

   public ChannelTrack getTrack() {
      return track;
   }

   public List getSegments() {
      return track.getLane().getSegments();
   }

   private final ChannelTrack track;
}
