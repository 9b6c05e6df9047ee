package unnamed;

/** An automation lane of a clip on the timeline: its curve, and the clip. */
public class ParamLane {
   ParamLane(CurveSource curve, ArrangerClip clip) {
      this.curve = curve;
      this.clip = clip;
   }

   public CurveSource getCurve() {
      return curve;
   }

   public ArrangerClip getClip() {
      return clip;
   }

   private final CurveSource curve;
   private final ArrangerClip clip;
}
