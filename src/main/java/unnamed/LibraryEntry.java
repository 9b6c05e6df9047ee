package unnamed;

/** An entry of the library's list of locations. */
public interface LibraryEntry {
}
