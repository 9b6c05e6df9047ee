package unnamed;

/** What an editor edits in: a track. */
public interface EditorContext {
}
