package unnamed;

/** An item of the arranger that can be selected: a clip. */
public interface SelectableItem {
}
