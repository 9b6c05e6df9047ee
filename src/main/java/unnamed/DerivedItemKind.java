package unnamed;

/** A kind derived from a base kind (a note's style is the note's). */
public abstract class DerivedItemKind extends SelectableKind {
   public abstract BaseItemKind getBaseKind();

   /** Whether the kind stands on its own, without its base kind's items. */
   public abstract boolean isStandalone();
}
