package unnamed;

import java.util.List;

public class NoteSelectionLayer extends AbstractNoteSelectionLayer
{

    /**
     * Protected constructor; use {@link #create(LayerOwner)} to create attached instances of this
     * class.
     */
    protected NoteSelectionLayer()
    {
    }

    /**
     * Factory method. Creates an instance of this class and attaches it to the provided parent.
     * 
     * @param parent The parent that hosts the new instance.
     * @return The newly created instance.
     */
    public static NoteSelectionLayer create(LayerOwner parent)
    {
        // Attaches to the parent and initializes before creation is completed.
        final NoteSelectionLayer selection = new NoteSelectionLayer();
        selection.init(parent);
        selection.completeCreation();
        assert selection.isAlive();
        return selection;
    }

    protected final void init(LayerOwner parent)
    {
        super.attachTo(parent);
        initialize();
    }

    @Override
    protected ItemFilter getFilter()
    {
        // A new filter is created on every call.
        return new NoteSelectionLayerFilter(this);
    }

    @Override
    protected void collectSelectedNotes(List targets, List playRanges, NoteEntry noteEntry, LayerOwner parent)
    {
        // A track row first recurses into its child rows. The track row itself then also goes
        // through the base collection.
        if (noteEntry instanceof TrackRow)
        {
            final TrackRow trackRow = (TrackRow)noteEntry;
            for (final NoteRow row : trackRow.getRows())
                collectSelectedNotes(targets, playRanges, row, parent);
        }

        super.collectSelectedNotes(targets, playRanges, noteEntry, parent);
    }

}
