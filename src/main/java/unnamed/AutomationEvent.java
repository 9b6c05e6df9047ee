package unnamed;

/** A point of automation: its value from its start to its end (a point, where they are the same). */
public final class AutomationEvent {
   public AutomationEvent(double start, double end, double value) {
      this.start = start;
      this.end = end;
      this.value = value;
   }

   public double getStart() {
      return start;
   }

   public double getEnd() {
      return end;
   }

   public double getValue() {
      return value;
   }

   /** The event moved by the offset. */
   AutomationEvent shifted(double offset) {
      return new AutomationEvent(start + offset, end + offset, value);
   }

   @Override
   public String toString() {
      return (start == end ? "" + start : start + ".." + end) + "=" + value;
   }

   private final double start;
   private final double end;
   private final double value;
}
