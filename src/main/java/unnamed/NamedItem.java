package unnamed;

/** Something of the document that has a name. */
public interface NamedItem {
}
