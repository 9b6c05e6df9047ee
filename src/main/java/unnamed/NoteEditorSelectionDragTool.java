package unnamed;

public class NoteEditorSelectionDragTool extends SelectionDragTool
{
    @Override
    public ValueType getCursorStyle()
    {
        return Services.cursorStyleType();
    }

    @Override
    public Descriptor getStyle()
    {
        return getCursorStyle();
    }

}
