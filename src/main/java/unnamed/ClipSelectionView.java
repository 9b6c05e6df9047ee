package unnamed;

/** A view of a clip selection. */
public interface ClipSelectionView {
}
