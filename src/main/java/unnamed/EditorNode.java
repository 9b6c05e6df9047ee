package unnamed;

/** What describes an element's row in an editor. */
public interface EditorNode {
}
