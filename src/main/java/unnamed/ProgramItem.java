package unnamed;

/** An item of a plug-in's list of programs. */
public interface ProgramItem {
}
