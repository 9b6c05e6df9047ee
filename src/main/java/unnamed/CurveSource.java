package unnamed;

import java.util.ArrayList;
import java.util.List;

/** An automation curve: its points (the events of a parameter's automation), and its shape. */
public class CurveSource implements ContainerItem {
   CurveSource(List<AutomationEvent> points) {
      this.points = points;
   }

   public int getCount() {
      return points.size();
   }

   /** Its points as events. */
   @Override
   public List getItems() {
      List<Event> events = new ArrayList<>();
      for (AutomationEvent point : points) {
         events.add(new Event("point " + point.getValue(), point.getStart(), events.size()));
      }
      return events;
   }

   public CurveShape getShape() {
      return CurveShape.LINEAR;
   }

   public List<AutomationEvent> getPoints(TrackLaneView view) {
      return points;
   }

   private final List<AutomationEvent> points;
}
