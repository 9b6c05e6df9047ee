package unnamed;

/** A kind of media an editor edits. */
public interface MediaPlugin {
}
