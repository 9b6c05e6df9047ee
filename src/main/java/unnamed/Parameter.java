package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** A parameter of a track's instrument, with its automation in the arranger: points in time. */
public class Parameter implements TrackRef {
   public Parameter(ChannelTrack track, String name, ValueRange range) {
      this.track = track;
      this.name = name;
      this.range = range;
   }

   public ChannelTrack getTrack() {
      return track;
   }

   public ValueRange getValueRange() {
      return range;
   }

   /** Whether the other is this parameter. */
   public boolean matches(Parameter other) {
      return other == this;
   }

   /** Its value where no automation sets it: the middle of its range. */
   public double getValue() {
      return CurveUtils.centerOf(range);
   }

   /** Adds a point of arranger automation (the GUI's part, which the console stands in for). */
   public void addPoint(double time, double value) {
      points.add(new AutomationEvent(time, time, value));
      points.sort(Comparator.comparingDouble(AutomationEvent::getStart));
   }

   /** The arranger automation, by time. */
   public List<AutomationEvent> getPoints() {
      return Collections.unmodifiableList(points);
   }

   @Override
   public String toString() {
      return name;
   }

   private final ChannelTrack track;
   private final String name;
   private final ValueRange range;
   private final List<AutomationEvent> points = new ArrayList<>();
}
