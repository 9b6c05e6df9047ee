package unnamed;

/** What a selection hands its clip selection over as. */
public interface ClipSelectionHandle {
}
