package unnamed;

/** A kind of clip. */
public abstract class ClipKind extends SelectableKind {
}
