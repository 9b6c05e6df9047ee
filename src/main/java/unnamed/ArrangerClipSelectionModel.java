/*
 * Clip selection model used as the sub-selection of the note selection. Its create factory
 * initializes the clip selection base, then its own state, then completes creation. Its item kinds
 * are its clip kinds, which hold only ArrangerClipKind.
 */
package unnamed;

public class ArrangerClipSelectionModel extends ArrangerClipSelectionBase {
    public static ArrangerClipSelectionModel create() {
        ArrangerClipSelectionModel model = new ArrangerClipSelectionModel();
        model.initClipSelectionModel();
        model.completeCreation();
        assert model.isCreated();

        return model;
    }

    protected ArrangerClipSelectionModel() {
    }

    protected final void initClipSelectionModel() {
        super.initClipSelection();
        this.initState();
    }

    @Override
    public SelectableKind[] getClipKinds() {
        // A new array is built on each call, so callers can change the result without affecting
        // later calls.
        return new ClipKind[]{ArrangerClipKind.getInstance()};
    }

    @Override
    public ItemKind[] getItemKinds() {
        return this.getClipKinds();
    }
}
