/*
 * Note selection for arranger clips. The create factory runs the editor-selection and note-field
 * setup before completeCreation, and its sub-selection is an ArrangerClipSelectionModel.
 * Selectable kinds come from a static table of eight kind singletons, and the same table is
 * returned for every context.
 */
package unnamed;

public class ArrangerClipNoteSelection extends ArrangerClipNoteSelectionBase {
    private static final SelectionKind[] ROOT_KINDS;
    private static final SelectionKind[] SELECTION_KINDS;

    public static ArrangerClipNoteSelection create() {
        ArrangerClipNoteSelection selection = new ArrangerClipNoteSelection();
        selection.initNoteSelection();
        selection.completeCreation();
        // The assert only runs when assertions are enabled; otherwise nothing here checks the
        // created state.
        assert selection.isCreated();

        return selection;
    }

    protected ArrangerClipNoteSelection() {
    }

    /**
     * Being final, this sequence cannot be overridden: the base editor-selection setup always runs
     * before the note fields are initialized.
     */
    protected final void initNoteSelection() {
        super.initEditorSelection();
        this.initNoteSelectionFields();
    }

    @Override
    protected ClipSelection createSubSelection() {
        return ArrangerClipSelectionModel.create();
    }

    @Override
    public SelectionKind[] getSelectableKinds(SelectionContext context) {
        // The context is ignored, and the shared static array itself is returned, so writing into
        // it would change the result for every caller.
        return ROOT_KINDS;
    }

    @Override
    public SelectableKind getDefaultKind() {
        return ArrangerInstrumentNote.getInstance();
    }

    static {
        ROOT_KINDS = new SelectionKind[]{ArrangerInstrumentNote.getInstance(), ArrangerClipNoteKind.getInstance(), ArrangerNoteLane.getInstance(), ArrangerClipLaneKind.getInstance(), NoteExpressionKind.getInstance(), ArrangerClipRegionKind.getInstance(), ArrangerClipOverlayKind.getInstance(), ArrangerNoteStyle.getInstance()};
        SELECTION_KINDS = new SelectionKind[]{ArrangerClipKind.getInstance(), ArrangerClipContentKind.getInstance()};
    }
}
