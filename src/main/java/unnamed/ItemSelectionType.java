package unnamed;

/** The type of a selection of items. */
public interface ItemSelectionType {
}
