package unnamed;

public class NoteEditorSelectionTool extends SelectionTool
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
