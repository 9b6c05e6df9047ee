package unnamed;

/** An item of an item container. */
public interface ItemHandle {
}
