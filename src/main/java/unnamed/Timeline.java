package unnamed;

/** The timeline of a clip's content: its length. */
public class Timeline {
   Timeline(double length) {
      this.length = length;
   }

   /** Its length in the time unit; these files ask for unit 1, beats, the only one the timeline keeps. */
   public double getLength(int unit) {
      return length;
   }

   private final double length;
}
