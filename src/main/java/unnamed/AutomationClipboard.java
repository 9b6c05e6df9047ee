package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Copied automation: lanes of events, taken from a time range of arranger automation (a parameter's, or an
 * envelope's) and moved into a target range. The last one copied is the program's clipboard.
 */
public class AutomationClipboard {
   /**
    * The source parameter's points in [start, end] as events of the target parameter's value, moved and stretched
    * into [targetStart, targetEnd]; null if there is none. The flag (false from every caller) is not read here.
    */
   public static AutomationClipboard fromParameter(Parameter source, double start, double end, Parameter target,
         double targetStart, double targetEnd, boolean flag) {
      return copy(source.getPoints(), start, end, target, AutomationDimension.VALUE, targetStart, targetEnd);
   }

   /** The same, from an envelope's events. */
   public static AutomationClipboard fromEnvelope(AutomationEnvelope source, double start, double end, Parameter target,
         AutomationDimension dimension, double targetStart, double targetEnd, boolean flag) {
      return copy(source.getEvents().getEvents(), start, end, target, dimension, targetStart, targetEnd);
   }

   /** The automation copied last, or null. */
   public static AutomationClipboard getCurrent() {
      return current;
   }

   public List<ClipboardLane> getLanes() {
      return lanes;
   }

   private static AutomationClipboard copy(List<AutomationEvent> events, double start, double end, Parameter target,
         AutomationDimension dimension, double targetStart, double targetEnd) {
      double scale = (targetEnd - targetStart) / (end - start);
      List<AutomationEvent> copied = new ArrayList<>();
      for (AutomationEvent event : events) {
         if (event.getStart() >= start && event.getEnd() <= end) {
            copied.add(new AutomationEvent(targetStart + (event.getStart() - start) * scale,
                  targetStart + (event.getEnd() - start) * scale, event.getValue()));
         }
      }
      if (copied.isEmpty()) {
         return null;
      }
      current = new AutomationClipboard(List.of(new ClipboardLane(target, dimension, copied)));
      return current;
   }

   private AutomationClipboard(List<ClipboardLane> lanes) {
      this.lanes = lanes;
   }

   private static AutomationClipboard current;

   private final List<ClipboardLane> lanes;
}
