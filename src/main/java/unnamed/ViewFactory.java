package unnamed;

/** What makes the views of a layer. */
public interface ViewFactory {
}
