/*
 * A selection drag tool that returns ObjectTypes.cursorStyleType() as both its cursor style and
 * its style.
 */
package unnamed;

public class NoteEditorSelectionDragTool extends SelectionDragTool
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
