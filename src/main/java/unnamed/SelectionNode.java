package unnamed;

/** A node of a selection: what a kind's handler works on. */
public interface SelectionNode {
}
