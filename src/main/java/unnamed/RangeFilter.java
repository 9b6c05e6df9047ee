package unnamed;

/** Takes the spans on the track, leaving out the muted ones and the hidden ones unless asked to take them. */
public class RangeFilter extends ItemFilter {
   public RangeFilter(TrackRef track, boolean includesMuted, boolean includesHidden) {
      this.track = track;
      this.includesMuted = includesMuted;
      this.includesHidden = includesHidden;
   }

   @Override
   public boolean accepts(Object item) {
      TimedItem span = (TimedItem) item;
      return ((TimeSpan) item).containsTrack(track) && (includesMuted || !span.isMuted())
            && (includesHidden || span.isVisible());
   }

   private final TrackRef track;
   private final boolean includesMuted;
   private final boolean includesHidden;
}
