package unnamed;

/** Picks the clips a render pass takes; a second pass renders what the first left out. */
public interface ClipFilter {
}
