/*
 * Registers the editor selection type for arranger clip note selections under a fixed name and
 * numeric id, parented to the note editor selection type. It yields ArrangerClipNoteSelection
 * objects in two ways: newInstance goes through the static create factory, which runs
 * initialization and completes creation, while allocateInstance returns a bare constructed object.
 * The type is internal, not saved, grouped under "selection", and its adapter is a
 * NoteSelectionAdapter.
 */
package unnamed;

public class ArrangerClipNoteEditorSelectionType extends EditorSelectionType {
    public ArrangerClipNoteEditorSelectionType() {
        super("arranger_clip_note_editor_selection", 850);
    }

    protected ArrangerClipNoteEditorSelectionType(String name, int id) {
        super(name, id);
    }

    @Override
    public void initType() {
        this.setParentType(ObjectTypes.noteEditorSelectionParentType());
    }

    @Override
    public void initAttributes() {
        super.initAttributes();
    }

    @Override
    public void initReferences() {
        super.initReferences();
    }

    /**
     * Skips the initNoteSelection and completeCreation steps that newNoteSelection runs through
     * create.
     */
    protected ArrangerClipNoteSelection allocateNoteSelection() {
        return new ArrangerClipNoteSelection();
    }

    @Override
    public boolean isInternal() {
        return true;
    }

    public ArrangerClipNoteSelection newNoteSelection() {
        return ArrangerClipNoteSelection.create();
    }

    @Override
    public boolean isSaved() {
        return false;
    }

    @Override
    public String getGroupName() {
        return "selection";
    }

    protected NoteSelectionAdapter createNoteSelectionAdapter() {
        return new NoteSelectionAdapter();
    }

    /**
     * The generic adapter hook delegates to the note-specific factory, so a subclass can override
     * createNoteSelectionAdapter alone.
     */
    @Override
    protected SelectionAdapter createAdapter() {
        return this.createNoteSelectionAdapter();
    }

    @Override
    public com.drarovan.ramona.core.Element newInstance() {
        return this.newNoteSelection();
    }

    @Override
    protected com.drarovan.ramona.core.Element allocateInstance() {
        return this.allocateNoteSelection();
    }
}
