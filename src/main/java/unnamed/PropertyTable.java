package unnamed;

/** The properties a kind's build sets up (the GUI's builder reads them; it is not part of this code). */
public class PropertyTable {
}
