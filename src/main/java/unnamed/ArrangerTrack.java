package unnamed;

/** A track of the arranger. */
public interface ArrangerTrack {
}
