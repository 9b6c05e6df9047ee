package unnamed;

/** The track a pad's drum machine is on. */
public class PadTrack {
   PadTrack(ChannelTrack track) {
      this.track = track;
   }

   public ChannelTrack getTrackInfo() {
      return track;
   }

   private final ChannelTrack track;
}
