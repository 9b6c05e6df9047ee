package unnamed;

/** The type of an element. */
public interface ElementType {
}
