package unnamed;

/**
 * A value that carries its own type in the serial formats.
 */
public interface TypedValue {
}
