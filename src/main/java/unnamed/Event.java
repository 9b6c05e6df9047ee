package unnamed;

/** An event on a timeline (a note, an automation point): its start, what it is, its index in its list. */
public class Event implements ClipBoundary {
   public Event(String name, double start, int index) {
      this.name = name;
      this.start = start;
      this.index = index;
   }

   public double getStart() {
      return start;
   }

   public boolean isVisible() {
      return true;
   }

   @Override
   public int getIndex() {
      return index;
   }

   @Override
   public String toString() {
      return name;
   }

   private final String name;
   private final double start;
   private final int index;
}
