package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Indexes a non-empty collection of selected note items once, in the constructor, by clip, by
 * track and by start time, and keeps the item with the smallest position. Each item is placed
 * through its note's clip and that clip's track, and the track is also registered as an affected
 * object of the selection context. The getters only read these maps and never rebuild them.
 */
public class ClipSelectionIndex extends SelectionContext
{
    private final Document document;
    private final ArrayList selectedItems;
    private final Map<Clip, List<SelectedItem>> itemsByHolder = new HashMap<> ();
    private final Map<Clip, List<Note>> notesByHolder = new HashMap<> ();
    private final Map<ChannelTrack, Set<Clip>> holdersByTrack = new HashMap<> ();
    private final SortedMap<Integer, List<SelectedItem>> itemsByStart = new TreeMap<> ();
    private final HashSet holders;
    private SelectedItem earliestItem;

    public ClipSelectionIndex (final Collection items, final Document document)
    {
        assert !items.isEmpty ();
        assert document != null;
        this.document = document;
        selectedItems = new ArrayList<> (items);
        holders = new HashSet<> (items.size ());

        // The earliest item is chosen before the clip and track checks, so an item skipped below
        // can still be the earliest; when positions are equal, the first item seen is kept.
        for (final SelectedItem selectedItem: (Collection<SelectedItem>) items)
        {
            if (earliestItem == null || selectedItem.getPosition () < earliestItem.getPosition ())
                earliestItem = selectedItem;

            final Note note = selectedItem.getNote ();
            final int startTime = note.getStartTime ();
            final Clip clip = note.getClip ();
            assert clip != null;
            // Items whose note has no clip, or whose clip has no track, are left out of every map.
            if (clip == null)
                continue;
            final ChannelTrack track = clip.getTrack ();
            assert track != null;
            if (track == null)
                continue;
            addAffectedObject (track);

            Set<Clip> trackClips = holdersByTrack.get (track);
            if (trackClips == null)
            {
                trackClips = new HashSet<> ();
                holdersByTrack.put (track, trackClips);
            }
            trackClips.add (clip);

            List<SelectedItem> holderItems = itemsByHolder.get (clip);
            if (holderItems == null)
            {
                holderItems = new ArrayList<> ();
                itemsByHolder.put (clip, holderItems);
            }
            holderItems.add (selectedItem);

            List<Note> noteList = notesByHolder.get (clip);
            if (noteList == null)
            {
                noteList = new ArrayList<> ();
                notesByHolder.put (clip, noteList);
            }
            // A note is listed once per clip, even when several selected items refer to it.
            if (!noteList.contains (note))
                noteList.add (note);

            List<SelectedItem> startItems = itemsByStart.get (startTime);
            if (startItems == null)
            {
                startItems = new ArrayList<> ();
                itemsByStart.put (startTime, startItems);
            }
            startItems.add (selectedItem);
        }
    }

    public SelectedItem getEarliestItem ()
    {
        return earliestItem;
    }

    @Override
    public Document getDocument ()
    {
        return document;
    }

    public Set<Clip> getClipHolders ()
    {
        return itemsByHolder.keySet ();
    }

    /**
     * Returns the index's own list, or an empty list for a clip with no selected items.
     */
    public List<SelectedItem> getItemsFor (final Clip holder)
    {
        final List<SelectedItem> items = itemsByHolder.get (holder);
        if (items == null)
            return Collections.EMPTY_LIST;
        return items;
    }

    public List<Note> getNotesFor (final Clip holder)
    {
        final List<Note> notes = notesByHolder.get (holder);
        if (notes == null)
            return Collections.EMPTY_LIST;
        return notes;
    }

    /**
     * Returns the clips of the selection that lie on the given track.
     *
     * @param track
     *            the track.
     * @return the clips on the track, or an empty collection.
     */
    public Collection getHoldersOn (final ChannelTrack track)
    {
        final Set<Clip> holders = holdersByTrack.get (track);
        if (holders == null)
            return Collections.EMPTY_LIST;
        return holders;
    }

    /**
     * True when all selected notes lie in at most one clip and every selected item reports the
     * same lane. Example: lanes 3, 3, 3 in one clip give true; lanes 3 and 4, or notes in two
     * clips, give false.
     */
    public boolean isSingleLane ()
    {
        if (notesByHolder.keySet ().size () > 1)
            return false;

        int lane = -1;
        for (final SelectedItem selectedItem: (ArrayList<SelectedItem>) selectedItems)
        {
            // -1 means that no lane has been read yet.
            if (lane == -1)
                lane = selectedItem.getLane ();
            else if (lane != selectedItem.getLane ())
                return false;
        }

        return true;
    }
}
