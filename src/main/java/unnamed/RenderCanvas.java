package unnamed;

/** Walks the lanes of a timeline item in a time range, handing each to a render pass. */
public interface RenderCanvas extends Painter {
   void renderLane(double start, double length, double offset, RenderMode mode, ClipRenderPass pass,
         boolean includesClips, boolean includesUnlinked, boolean includesMuted);
}
