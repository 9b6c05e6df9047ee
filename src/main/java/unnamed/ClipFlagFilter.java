package unnamed;

/** Takes the clips that are not muted. */
public class ClipFlagFilter extends ItemFilter {
   @Override
   public boolean accepts(Object item) {
      return !((TimedItem) item).isMuted();
   }
}
