package unnamed;

/** What a selection is taken from. */
public interface SelectionSource {
}
