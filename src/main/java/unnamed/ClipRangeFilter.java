package unnamed;

/** Takes the floating items a target takes: linked ones if it includes them, unlinked ones if it includes those. */
public class ClipRangeFilter extends ItemFilter {
   public ClipRangeFilter(RenderTarget target) {
      this.target = target;
   }

   @Override
   public boolean accepts(Object item) {
      return ((TimedItem) item).getLink() != null ? target.includesLinked() : target.includesUnlinked();
   }

   private final RenderTarget target;
}
