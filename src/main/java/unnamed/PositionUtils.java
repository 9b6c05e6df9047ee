package unnamed;

import java.util.List;

/** Positions on the timeline, searches of lists sorted by start (of events or timeline items), and lane times. */
public final class PositionUtils {
   /** The position of a time in beats: positions are beats in this model. */
   public static double toPosition(double beats) {
      return beats;
   }

   /** The last item starting at or before the time, or null. */
   public static ClipBoundary findLastAtOrBefore(List items, double time) {
      ClipBoundary found = null;
      for (Object item : items) {
         if (startOf(item) <= time) {
            found = (ClipBoundary) item;
         }
      }
      return found;
   }

   /** The first item starting at or after the time, or null. */
   public static ClipBoundary findFirstAtOrAfter(List items, double time) {
      for (Object item : items) {
         if (startOf(item) >= time) {
            return (ClipBoundary) item;
         }
      }
      return null;
   }

   /** Where an item starting at the time goes in the list: after the items that start at it too, or before them. */
   public static int insertionIndex(List items, double time, boolean after) {
      int index = 0;
      while (index < items.size() && (startOf(items.get(index)) < time || after && startOf(items.get(index)) == time)) {
         index++;
      }
      return index;
   }

   /** The time in the lane's clip of an arrangement time. */
   public static double toLaneTime(ClipCollection clips, double time, ParamLane lane) {
      return time - lane.getClip().getStart();
   }

   /** The time in a note's time base of a time of its clip: both are beats from the clip's start. */
   public static double convert(NoteClip clip, double time, NoteTimeBase timeBase) {
      return time;
   }

   private static double startOf(Object item) {
      return item instanceof Event ? ((Event) item).getStart() : ((TimedItem) item).getStart();
   }

   private PositionUtils() {
   }
}
