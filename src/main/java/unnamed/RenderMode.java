package unnamed;

/** How a canvas walks its item: lane by lane. */
public enum RenderMode {
   BY_LANES
}
