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

public class ClipSelectionIndex extends SelectionContext
{
    private final Document owner;
    private final ArrayList selectedClips;
    private final Map<Clip, List<SelectedItem>> clipsByHolder = new HashMap<> ();
    private final Map<Clip, List<Note>> notesByHolder = new HashMap<> ();
    private final Map<ChannelTrack, Set<Clip>> holdersByTrack = new HashMap<> ();
    private final SortedMap<Integer, List<SelectedItem>> clipsByStart = new TreeMap<> ();
    private final HashSet holders;
    private SelectedItem earliestClip;

    public ClipSelectionIndex (final Collection clips, final Document trackOwner)
    {
        assert !clips.isEmpty ();
        assert trackOwner != null;
        owner = trackOwner;
        selectedClips = new ArrayList<> (clips);
        holders = new HashSet<> (clips.size ());

        for (final SelectedItem selectedClip: (Collection<SelectedItem>) clips)
        {
            if (earliestClip == null || selectedClip.getPosition () < earliestClip.getPosition ())
                earliestClip = selectedClip;

            final Note note = selectedClip.getNote ();
            final int startTime = note.getStartTime ();
            final Clip clip = note.getClip ();
            assert clip != null;
            if (clip == null)
                continue;
            final ChannelTrack holder = clip.getTrack ();
            assert holder != null;
            if (holder == null)
                continue;
            addAffectedObject ((AffectedObject) holder);

            Set<Clip> trackClips = holdersByTrack.get (holder);
            if (trackClips == null)
            {
                trackClips = new HashSet<> ();
                holdersByTrack.put (holder, trackClips);
            }
            trackClips.add (clip);

            List<SelectedItem> clipMap = clipsByHolder.get (clip);
            if (clipMap == null)
            {
                clipMap = new ArrayList<> ();
                clipsByHolder.put (clip, clipMap);
            }
            clipMap.add (selectedClip);

            List<Note> noteList = notesByHolder.get (clip);
            if (noteList == null)
            {
                noteList = new ArrayList<> ();
                notesByHolder.put (clip, noteList);
            }
            if (!noteList.contains (note))
                noteList.add (note);

            List<SelectedItem> gridList = clipsByStart.get (startTime);
            if (gridList == null)
            {
                gridList = new ArrayList<> ();
                clipsByStart.put (startTime, gridList);
            }
            gridList.add (selectedClip);
        }
    }

    public SelectedItem getEarliestClip ()
    {
        return earliestClip;
    }

    @Override
    public Document getTrack ()
    {
        return owner;
    }

    public Set<Clip> getClipHolders ()
    {
        return clipsByHolder.keySet ();
    }

    public List<SelectedItem> getClipsFor (final Clip holder)
    {
        final List<SelectedItem> clips = clipsByHolder.get (holder);
        if (clips == null)
            return Collections.EMPTY_LIST;
        return clips;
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

    public boolean isSingleLane ()
    {
        if (notesByHolder.keySet ().size () > 1)
            return false;

        int lane = -1;
        for (final SelectedItem selectedClip: (ArrayList<SelectedItem>) selectedClips)
        {
            if (lane == -1)
                lane = selectedClip.getLane ();
            else if (lane != selectedClip.getLane ())
                return false;
        }

        return true;
    }
}
