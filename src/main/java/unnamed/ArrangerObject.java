package unnamed;

/** An object of the arranger that a kind may take. */
public interface ArrangerObject {
}
