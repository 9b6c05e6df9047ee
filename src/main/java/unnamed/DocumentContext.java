package unnamed;

/** The context a section connects to a document in (the GUI's); nothing in this code reads it. */
public interface DocumentContext {
}
