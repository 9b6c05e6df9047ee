package unnamed;

/** A row of an editor. */
public interface Row {
}
