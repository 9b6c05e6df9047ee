package unnamed;

/** A kind of item of a clip. */
public abstract class ClipItemKind extends SelectableKind {
}
