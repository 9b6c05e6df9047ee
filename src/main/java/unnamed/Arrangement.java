package unnamed;

/**
 * The document's arrangement, as one timeline item: its canvas walks the track lanes, rendering the clips of each,
 * then hands the arrangement's lanes to the target.
 */
public class Arrangement implements TimedItem, RenderCanvas {
   Arrangement(Document document) {
      this.document = document;
   }

   @Override
   public RenderCanvas getCanvas() {
      return this;
   }

   @Override
   public double getStart() {
      return 0;
   }

   /** The end of its last clip. */
   @Override
   public double getEnd() {
      double end = 0;
      for (Object clip : document.getProjectView().getArrangementClips().getItemsInRange(0, Double.MAX_VALUE)) {
         end = Math.max(end, ((ArrangerClip) clip).getEnd());
      }
      return end;
   }

   @Override
   public boolean isMuted() {
      return false;
   }

   @Override
   public boolean isVisible() {
      return true;
   }

   @Override
   public Object getLink() {
      return null;
   }

   @Override
   public void renderLane(double start, double length, double offset, RenderMode mode, ClipRenderPass pass,
         boolean includesClips, boolean includesUnlinked, boolean includesMuted) {
      TrackList tracks = document.getTrackList();
      if (includesClips) {
         for (int i = 0; i < tracks.getTrackCount(); i++) {
            ClipRenderer.renderClips(((ChannelTrack) tracks.getTrack(i)).getLane(), pass.getTarget(), start,
                  start + length);
         }
      }
      pass.getTarget().renderLane(new ArrangementContext(document), this, 0, offset - start, start, start + length,
            false, false);
   }

   private final Document document;
}
