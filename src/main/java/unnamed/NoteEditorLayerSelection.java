/*
 * Selection layer host for the note editor. On activation it attaches to the selection target. Its
 * factory hooks create a NoteSelectionLayer for the selection, a NoteEditorSelectionTool for
 * editing, and a NoteEditorSelectionDragTool as the handle, a new object on each call. It is not
 * exclusive, and getName reports a shorter name than the one given to the base.
 */
package unnamed;

public class NoteEditorLayerSelection extends SelectionLayerHost
{

    public NoteEditorLayerSelection()
    {
        super("arranger_note_editor_layer_selection", 909);
    }

    /**
     * Lets a subclass register under another name and id while reusing these hooks.
     */
    protected NoteEditorLayerSelection(String name, int id)
    {
        super(name, id);
    }

    @Override
    public void onActivate()
    {
        attachTo(ObjectTypes.selectionTarget());
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onStop()
    {
        super.onStop();
    }

    protected NoteSelectionLayer createNoteSelection()
    {
        return new NoteSelectionLayer();
    }

    @Override
    public boolean isExclusive()
    {
        return false;
    }

    @Override
    public String getName()
    {
        return "selection";
    }

    protected NoteEditorSelectionDragTool createDragTool()
    {
        return new NoteEditorSelectionDragTool();
    }

    protected NoteEditorSelectionTool createTool()
    {
        return new NoteEditorSelectionTool();
    }

    /**
     * Both base hooks route through the protected create methods, so a subclass can swap a tool by
     * overriding createTool or createDragTool.
     */
    @Override
    protected SelectionTool createEditTool()
    {
        return createTool();
    }

    @Override
    protected SelectionDragTool createHandle()
    {
        return createDragTool();
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createSelection()
    {
        return createNoteSelection();
    }
}
