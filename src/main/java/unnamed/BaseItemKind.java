package unnamed;

/** A kind that others derive from. */
public abstract class BaseItemKind extends SelectableKind {
}
