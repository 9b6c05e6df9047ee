package unnamed;

/** An object of the document that a selection or a kind works on. */
public interface DocumentObject {
}
