package unnamed;

/** What makes the model objects of a layer. */
public interface ModelFactory {
}
