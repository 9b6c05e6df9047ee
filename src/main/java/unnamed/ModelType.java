package unnamed;

/** A type of model objects, as a selection answers it. */
public interface ModelType {
}
