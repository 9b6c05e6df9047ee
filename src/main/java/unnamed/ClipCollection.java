package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Clips placed on the arranger timeline, by start: those on the lane, and the floating ones, placed above it.
 */
public class ClipCollection implements Painter {
   /** The placed clip at that start, or null. */
   public ClipBoundary findBoundaryAt(double time) {
      for (ArrangerClip clip : clips) {
         if (clip.getStart() == time) {
            return clip;
         }
      }
      return null;
   }

   /** How many clips start before the time. */
   public int indexAt(double time) {
      return PositionUtils.insertionIndex(clips, time, false);
   }

   public int getCount() {
      return clips.size();
   }

   public TimeSpan get(int index) {
      return clips.get(index);
   }

   public List getFloatingItems() {
      return floating;
   }

   /** The clips on the lane that overlap the range, by start. */
   public List getItemsInRange(double start, double end) {
      List<ArrangerClip> found = new ArrayList<>();
      for (ArrangerClip clip : clips) {
         if (clip.getStart() < end && clip.getEnd() > start) {
            found.add(clip);
         }
      }
      return found;
   }

   /** Places the clip, on the lane or floating. */
   void place(ArrangerClip clip) {
      List<ArrangerClip> list = clip.isFloating() ? floating : clips;
      list.add(clip);
      list.sort(Comparator.comparingDouble(ArrangerClip::getStart));
   }

   /** The clips on the lane, by start. */
   List<ArrangerClip> getClips() {
      return clips;
   }

   private final List<ArrangerClip> clips = new ArrayList<>();
   private final List<ArrangerClip> floating = new ArrayList<>();
}
