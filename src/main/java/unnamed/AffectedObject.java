package unnamed;

/** An object an edit of a selection changes (a track). */
public interface AffectedObject {
}
