package unnamed;

/** What an editor shows for an element: its row. */
public interface EditorItem {
}
