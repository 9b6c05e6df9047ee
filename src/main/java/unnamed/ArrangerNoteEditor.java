/*
 * Keeps one NoteRow per track or clip in rowByItem. It also mirrors rows into a selection layer
 * and an edit layer. addRow and removeRow branch on whether the item's track is the currently
 * selected track. Rows of that track sit among the top-level items and get listeners. Their
 * primary flag decides selection-layer membership and their secondary flag edit-layer membership,
 * which refreshRow applies. Rows of other tracks nest under their TrackRow and go into both
 * layers. setSelectedTrackSource must run before addRow or removeRow, since both read
 * selectedTrack.
 */
package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArrangerNoteEditor extends ArrangerNoteEditorBase
{
    /**
     * Returned by getCategories for every parent. Built once in the static block and shared by all
     * editors.
     */
    private static final SelectionKind[] ROOT_KINDS;
    /**
     * getMediaTypes returns this array itself, so reassigning or changing it affects every editor.
     */
    public static MediaPlugin[] mediaPlugins;
    private ValueHolder selectionListener = new ArrangerSelectionListener(this);
    private ListChangeListener trackListener = new NoteListListener(this);
    private ValueHolder clipListener = new ClipEventListener(this);
    ListChangeListener contentListener = new ClipListListener(this);
    /**
     * The single item-to-row lookup used by getRowFor, the selection sync methods, and row
     * removal. Keys are matched with equals and hashCode.
     */
    Map rowByItem = new HashMap();
    /**
     * Stays null until setSelectedTrackSource runs.
     */
    private TrackSelection selectedTrack;

    static {
        ROOT_KINDS = new SelectionKind[] { ArrangerAudioNote.getInstance(), ArrangerInstrumentNote.getInstance(), ArrangerClip.getKind(), ArrangerMarker.getKind(), ArrangerInstrumentNoteExpression.getInstance(), ArrangerAutomation.getKind(), ArrangerNoteKindBase.getDefault() };
        mediaPlugins = new MediaPlugin[] { AudioPlugin.getInstance(), NotePlugin.getInstance() };
    }

    /**
     * initialize has to run before completeCreation, so that base state and subscriptions exist
     * when creation finishes. The assert is checked only when assertions are enabled.
     */
    public static ArrangerNoteEditor create() {
        final ArrangerNoteEditor editor = new ArrangerNoteEditor();
        editor.initialize();
        editor.completeCreation();
        assert editor.isAlive();
        return editor;
    }
    
    protected ArrangerNoteEditor()
    {
    }

    protected final void initialize()
    {
        super.initBase();
        initSubscriptions();
    }
    
    @Override
    public boolean isEditable()
    {
        return true;
    }
    
    @Override
    protected LayerBase createNoteLayer()
    {
        return NoteSelectionLayer.create(this);
    }

    @Override
    protected LayerBase createEditLayer()
    {
        return NoteSelectionLayer.create(this);
    }

    protected ArrangerNoteHandle createHandle(LayerBase layer)
    {
        return new ArrangerNoteHandle(layer);
    }

    /**
     * start and end are converted into each note's own time base, per clip, before eraseRange. If
     * beginEdit returns false, nothing is erased and endEdit is not called.
     */
    @Override
    protected void eraseTimeRange(double start, double end, int unit)
    {
        if (beginEdit("Erase Time Range", new HashSet()))
        {
            for (final NoteEntry entry : (List<NoteEntry>)getNoteEntries())
            {
                final NoteClip clip = entry.getRow().getClip().getNoteList();
                for (final ClipItem note : clip.getNotes())
                {
                    final NoteTimeBase timeBase = note.getProperties().getTimeBase();
                    timeBase.eraseRange(PositionUtils.convert(clip, start, timeBase), PositionUtils.convert(clip, end, timeBase), unit);
                }
            }
            endEdit();
        }
    }

    /**
     * Returns null for an item that has no row.
     */
    public NoteRow getRowFor(Object item)
    {
        return (NoteRow) this.rowByItem.get(item);
    }

    @Override
    public SelectionKind[] getCategories(ArrangerCategory parent)
    {
        return ROOT_KINDS;
    }

    @Override
    public MediaPlugin[] getMediaTypes()
    {
        return mediaPlugins;
    }

    @Override
    public NoteFactory getDefaultFactory()
    {
        return ArrangerInstrumentNote.getInstance();
    }

    /**
     * Always built from the first track in the project's track list, whatever track is selected.
     */
    @Override
    public EditorContext getEditorContext()
    {
        return getProject().getTrackRoot().getTrackList().first().toContext();
    }

    /**
     * On selection, each row becomes secondary exactly when its item is among the session's
     * selected tracks. On deselection the flags are left as they were.
     */
    @Override
    public void onSelectionToggled(boolean selected)
    {
        super.onSelectionToggled(selected);
        if (selected)
        {
            final List items = getSession().getTrackSelection().getSelectedItems();
            for (final Map.Entry entry : (Set<Map.Entry>)this.rowByItem.entrySet())
            {
                final NoteRow row = (NoteRow) entry.getValue();
                row.setSecondary(items.contains(entry.getKey()));
            }
        }
    }

    /**
     * A null item, or an item without a row, does nothing. A row already selected in a layer is
     * not selected again. Focus goes to the selection layer for a primary row, otherwise to the
     * edit layer.
     */
    public void onNoteSelected(ArrangerItem item)
    {
        if (item != null)
        {
            final LayerBase selectionLayer = getSelectionLayer();
            final LayerBase editLayer = getEditLayer();

            final NoteRow row = this.getRowFor(item);
            if (row != null)
            {
                if (row.isPrimaryRow() && !row.equals(selectionLayer.getSelected()))
                    selectionLayer.select(row);
                if (row.isSecondaryRow() && !row.equals(editLayer.getSelected()))
                    editLayer.select(row);
                focusLayer(row.isPrimaryRow() ? selectionLayer : editLayer);
            }
        }
    }

    /**
     * Only the secondary flag changes. Layer membership stays as it is until refreshRow runs.
     */
    public void syncSelection(List items)
    {
        for (final Map.Entry entry : (Set<Map.Entry>)this.rowByItem.entrySet())
        {
            final boolean selected = items.contains(entry.getKey());
            final NoteRow row = (NoteRow) entry.getValue();
            row.setSecondary(selected);
        }
    }

    void attachTrack(ChannelTrack track)
    {
        track.addListener(this.trackListener);
    }

    void detachTrack(ChannelTrack track)
    {
        track.removeListener(this.trackListener);
    }

    /**
     * Tracks get a TrackRow. Every other item is cast to Clip, so an item that is neither throws
     * ClassCastException. In track mode, a clip row is made secondary and not primary.
     */
    public void addRow(ArrangerItem item)
    {
        final NoteRow row;
        if (item instanceof ChannelTrack)
        {
            row = TrackRow.create((ChannelTrack)item, this);
        }
        else
        {
            row = ClipRowFactory.create((Clip)item, this);
            if (isTrackMode())
            {
                row.setPrimary(false);
                row.setSecondary(true);
            }
        }
        this.rowByItem.put(item, row);
        // Example: track A is selected. A clip on track B goes under B's TrackRow and into both
        // layers. A clip on A is inserted among the top-level items, and refreshRow places it by
        // its flags.
        final ChannelTrack track = item.getTrack();

        if (track != this.selectedTrack.get())
        {
            final LayerBase selectionLayer = getSelectionLayer();
            final LayerBase editLayer = getEditLayer();
            // The track's own row must already be in rowByItem. Otherwise trackRow is null and the
            // add call throws NullPointerException.
            final TrackRow trackRow = (TrackRow) this.rowByItem.get(track);
            trackRow.add(row, findInsertIndex(row, trackRow.getRows()));
            selectionLayer.add(row);
            editLayer.add(row);
        }
        else
        {
            if (item instanceof Clip)
                ((Clip)item).addListener(this.clipListener);
            insertItem(row, findInsertIndex(row, getItems()));
            refreshRow(row);
        }
        // Track items get trackListener in both branches.
        if (item instanceof ChannelTrack)
            ((ChannelTrack)item).addListener(this.trackListener);
    }

    /**
     * Rows of other tracks leave their TrackRow and both layers without checks. A row of the
     * selected track loses its clip listener, leaves only the layers that contain it, and then
     * leaves the items.
     */
    public void removeRow(ArrangerItem item)
    {
        final ChannelTrack track = item.getTrack();
        if (track != this.selectedTrack.get())
        {
            final TrackRow trackRow = (TrackRow) this.rowByItem.get(track);
            final NoteRow row = (NoteRow) this.rowByItem.remove(item);
            trackRow.remove(row);
            getSelectionLayer().remove(row);
            getEditLayer().remove(row);
            if (item instanceof ChannelTrack)
                ((ChannelTrack)item).removeListener(this.trackListener);
        } else {
            if (item instanceof Clip)
                ((Clip)item).removeListener(this.clipListener);
            final NoteRow row = (NoteRow) this.rowByItem.remove(item);
            final LayerBase selectionLayer = getSelectionLayer();
            final LayerBase editLayer = getEditLayer();
            if (selectionLayer.contains(row))
                selectionLayer.remove(row);
            if (editLayer.contains(row))
                editLayer.remove(row);
            removeItem(row);
        }
    }

    @Override
    protected ItemFilter createFilter()
    {
        return new NoteEditorSelectionFilter(this);
    }


    /**
     * Binary search against the selected track's order, so items must already be sorted in that
     * order. A hit returns its index. A miss returns the insertion point: a search result of -3
     * becomes 2.
     */
    @Override
    protected int findFilteredInsertIndex(NoteEntry row, List items, ItemFilter filter) {
        final List trackOrder = ArrangerNoteLookup.getTrackOrder(this.selectedTrack.get(), filter);
        final int index = Collections.binarySearch(items, row, new NoteTrackComparator(this, trackOrder));
        return index < 0 ? -(index + 1) : index;
    }

    /**
     * Brings layer membership in line with the flags: a primary row belongs in the selection layer
     * and a secondary row in the edit layer. A row already placed correctly is left untouched.
     */
    void refreshRow(NoteRow row) {
        final boolean secondary = row.isSecondaryRow();
        final boolean primary = row.isPrimaryRow();
        final LayerBase selectionLayer = this.getSelectionLayer();
        final LayerBase editLayer = this.getEditLayer();
        if (selectionLayer.contains(row) && !primary) {
            selectionLayer.remove(row);
        } else if (!selectionLayer.contains(row) && primary) {
            selectionLayer.insert(row, this.findFilteredInsertIndex(row, selectionLayer.getSelectedItems(),
                    selectionLayer.getFilter()));
        }

        if (editLayer.contains(row) && !secondary) {
            editLayer.remove(row);
        } else if (!editLayer.contains(row) && secondary) {
            editLayer.insert(row, this.findFilteredInsertIndex(row, editLayer.getSelectedItems(), editLayer.getFilter()));
        }
    }
    
    /**
     * Subscribes selectionListener to the source. If the source already holds a track,
     * trackListener is attached to it.
     */
    public void setSelectedTrackSource(TrackSelection source)
    {
        this.selectedTrack = source;
        source.addHolder(this.selectionListener);
        if (source.get() != null)
            attachTrack(source.get());
    }
    
    @Override
    public EditorItem getItemFor(Object element)
    {
        return getRowFor(element);
    }

    @Override
    protected LayerHandle wrapLayer(LayerBase layer)
    {
        return createHandle(layer);
    }

    @Override
    public EditorNode getRowDescriptor(Object element)
    {
        return getRowFor(element);
    }
}
