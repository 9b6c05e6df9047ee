package unnamed;

/** The type of an object of the document. */
public interface DocumentObjectType {
}
