package unnamed;

/** What makes the editors of a layer. */
public interface EditorFactory {
}
