package unnamed;

/** A span of the whole arrangement: it covers every track, and holds no clip's lanes. */
public class ArrangementSpan implements TimeSpan {
   public ArrangementSpan(double start, double end) {
      this.start = start;
      this.end = end;
   }

   @Override
   public double getStart() {
      return start;
   }

   @Override
   public double getEnd() {
      return end;
   }

   @Override
   public boolean containsTrack(TrackRef track) {
      return true;
   }

   @Override
   public ParamLane getParamLane(TrackRef track, ParamMode mode, boolean flag) {
      return null;
   }

   @Override
   public ClipCollection getParent() {
      return null;
   }

   private final double start;
   private final double end;
}
