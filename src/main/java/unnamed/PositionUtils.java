package unnamed;

public final class PositionUtils {
   /** The position of a time in beats: positions are beats in this model. */
   public static double toPosition(double beats) {
      return beats;
   }

   private PositionUtils() {
   }
}
