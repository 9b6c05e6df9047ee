/*
 * Lets a NoteSelectionLayer accept only active clips, taking primary clips normally and secondary
 * clips when the layer is inverted.
 */
package unnamed;

class NoteSelectionLayerFilter extends ItemFilter
{
    final NoteSelectionLayer layer;

    NoteSelectionLayerFilter(NoteSelectionLayer layer)
    {
        this.layer = layer;
    }

    public boolean accepts(SelectableItem item)
    {
        if (item instanceof Clip)
        {
            final Clip clip = (Clip) item;
            if (clip.isActive())
            {
                final boolean inverted = layer.isInverted();
                // Example: an active clip that is both primary and secondary passes in either
                // mode.
                return (clip.isPrimary() && !inverted) || (clip.isSecondary() && inverted);
            }
        }
        return false;
    }

    @Override
    public boolean accepts(Object item)
    {
        // A null item gets through the cast and is rejected, while a non-SelectableItem throws
        // ClassCastException.
        return accepts((SelectableItem) item);
    }
}
