package unnamed;

class ArrangerSelectionListener
implements ValueListener
{
final ArrangerNoteEditor owner;

ArrangerSelectionListener(ArrangerNoteEditor owner)
{
    this.owner = owner;
}

public void onSelectionChanged(SelectionEvent selectionEvent)
{
    Track oldValue = (Track)selectionEvent.getOldValue();
    Track newValue = (Track)selectionEvent.getNewValue();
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
    this.onSelectionChanged((SelectionEvent)event);
}
}
