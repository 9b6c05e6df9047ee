package unnamed;

/** An item of a list property of a serial node. */
public abstract class ListItem {
}
