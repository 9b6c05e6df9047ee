/*
 * Passes only clips. A folded or assigned clip passes only when its note list has at least one
 * note. Any other clip always passes, and every non-clip item fails.
 */
package unnamed;

class NoteEditorSelectionFilter extends ItemFilter
{
    final ArrangerNoteEditor owner;

    NoteEditorSelectionFilter(ArrangerNoteEditor owner)
    {
        this.owner = owner;
    }

    public boolean accepts(SelectableItem item)
    {
        if (item instanceof Clip)
        {
            final Clip clip = (Clip) item;
            if (clip.isFolded() || clip.isAssigned())
            {
                return clip.getClip().getNoteList().size() > 0;
            } else {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean accepts(Object item)
    {
        // An object that is not a SelectableItem throws ClassCastException. Null casts fine and is
        // rejected.
        return accepts((SelectableItem)item);
    }

}
