/*
 * A selection tool whose style and cursor style are both ObjectTypes.cursorStyleType().
 */
package unnamed;

public class NoteEditorSelectionTool extends SelectionTool
{

    @Override
    public ValueType getCursorStyle()
    {
        return ObjectTypes.cursorStyleType();
    }

    @Override
    public ValueType getStyle()
    {
        return getCursorStyle();
    }
}
