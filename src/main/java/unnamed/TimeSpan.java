package unnamed;

/** A span of the arranger timeline: what tracks it covers and their automation lanes in it. */
public interface TimeSpan {
   double getStart();

   double getEnd();

   boolean containsTrack(TrackRef track);

   /** The automation lane of the track's parameter in the span, of that mode; null if none. */
   ParamLane getParamLane(TrackRef track, ParamMode mode, boolean flag);

   /** The collection the span is in. */
   ClipCollection getParent();
}
