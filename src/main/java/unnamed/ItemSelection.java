package unnamed;

/** A selection of items. */
public interface ItemSelection {
}
