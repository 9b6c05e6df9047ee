package unnamed;

import java.util.List;

/** A track's lane on the arranger timeline: the clips placed on it. */
public class TrackLane extends ClipCollection {
   /** The clips on the lane, as the spans they take. */
   public List getSegments() {
      return getClips();
   }

   /** Its clips, a line each. */
   @Override
   public String toString() {
      StringBuilder listing = new StringBuilder();
      for (ArrangerClip clip : getClips()) {
         listing.append(listing.length() > 0 ? "\n" : "").append(clip);
      }
      for (Object clip : getFloatingItems()) {
         listing.append(listing.length() > 0 ? "\n" : "").append(clip).append(" floating");
      }
      return listing.length() > 0 ? listing.toString() : "no clips";
   }
}
