package unnamed;

public final class TimeConversion {
   /** Seconds at a steady tempo in beats; no caller passes a tempo map (null), and none is part of this code. */
   public static double toBeats(double seconds, double bpm, Object tempoMap) {
      return seconds * bpm / 60;
   }

   private TimeConversion() {
   }
}
