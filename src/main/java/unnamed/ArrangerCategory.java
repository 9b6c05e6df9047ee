package unnamed;

/** A category of the arranger's kinds. */
public interface ArrangerCategory {
}
