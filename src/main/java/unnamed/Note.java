package unnamed;

/** A note: its start and duration in beats, its velocity from 0 to 1, its pitch. */
public class Note {
   public static Note create(double start, double duration, double velocity, int pitch) {
      return new Note(start, duration, velocity, pitch);
   }

   @Override
   public String toString() {
      return String.format("note %d start %s duration %s velocity %.3f", pitch, start, duration, velocity);
   }

   private Note(double start, double duration, double velocity, int pitch) {
      this.start = start;
      this.duration = duration;
      this.velocity = velocity;
      this.pitch = pitch;
   }

   private final double start;
   private final double duration;
   private final double velocity;
   private final int pitch;
}
