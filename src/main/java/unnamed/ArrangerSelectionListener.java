/*
 * Keeps the owning editor in step with a selection: on each change it detaches the old
 * ChannelTrack before attaching the new one, and skips either side when it is null.
 */
package unnamed;

class ArrangerSelectionListener
implements ValueHolder
{
final ArrangerNoteEditor owner;

ArrangerSelectionListener(ArrangerNoteEditor owner)
{
    this.owner = owner;
}

public void onSelectionChanged(ValueChange selectionEvent)
{
    ChannelTrack oldValue = (ChannelTrack)selectionEvent.getOldValue();
    ChannelTrack newValue = (ChannelTrack)selectionEvent.getNewValue();
    if (oldValue != null)
    {
        this.owner.detachTrack(oldValue);
    }
    if (newValue != null)
    {
        this.owner.attachTrack(newValue);
    }
}

@Override
public void eventOccurred(Object event)
{
    // Any event that is not a ValueChange fails here with ClassCastException.
    this.onSelectionChanged((ValueChange)event);
}
}
