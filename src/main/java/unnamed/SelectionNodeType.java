package unnamed;

/** The type of a node of a selection. */
public interface SelectionNodeType {
}
