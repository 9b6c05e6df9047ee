package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

import java.util.Collection;
import java.util.List;

public final class AutomationClipTools
{

    public static void removeClipAutomation (final Document track,
            final Collection selectedClips)
    {
        if (selectedClips.isEmpty ())
            return;

        final ClipOperation action = new ClipOperation (track, selectedClips);
        action.run (OperationMode.DEFAULT);
    }


    public static void doubleClipLength (final Document track, final Collection selectedClips)
    {
        final TransactionTask action = new CopyCollectionAction (track, selectedClips);
        if (action.begin (track, ActionNames.getInstance ().getCopyClipsName (selectedClips)))
        {
            for (final Clip clip: (Collection<Clip>) selectedClips)
            {
                final double len = clip.getContent ().getTimeline ().getLength (1);

                Clip newClip;
                if (clip instanceof AudioClip)
                    newClip = AudioClip.create (0.0, len);
                else
                    newClip = NoteClip.create (0.0, len);
                newClip.setName (clip.getName ());
                final ClipCopyOperation op = new ClipCopyOperation (clip, 0.0, true, true, newClip, 0.0);
                op.copy (len);

                final ClipSlot container = (ClipSlot) clip.findAncestor (ClipSlot.class);
                container.setContent ((ClipContent) newClip);
            }
            action.end ();
        }
    }

    static void collectCopyData (final Transaction data, final Document source,
            final Collection clips)
    {
        for (final Clip clip: (Collection<Clip>) clips)
        {
            if (clip.getDocument () != source)
            {
                data.invalidate ();
                return;
            }

            final ClipSlot container = (ClipSlot) clip.findAncestor (ClipSlot.class);
            if (container == null)
            {
                data.invalidate ();
                return;
            }

            data.add (container.getModelObject ());
        }
    }
    public static void doubleClipLengthOfList (final Document track, final List selectedClips)
    {
        final TransactionTask action = new CopyListAction (track, selectedClips);
        if (action.begin (track, ActionNames.getInstance ().getDoubleClipsName (selectedClips)))
        {
            for (final Clip clip: (List<Clip>) selectedClips)
            {
                final double len = clip.getContent ().getTimeline ().getLength (1);

                final Clip newClip;
                if (clip instanceof AudioClip)
                    newClip = AudioClip.create (0.0, 2. * len);
                else
                    newClip = NoteClip.create (0.0, 2. * len);
                newClip.setName (clip.getName ());

                final ClipCopyOperation op1 = new ClipCopyOperation (clip, 0.0, true, true, newClip, 0.0);
                op1.copy (len);

                final ClipCopyOperation op2 = new ClipCopyOperation (clip, 0.0, true, true, newClip, len);
                op2.copy (len);

                newClip.getPlayback ().setLength (2. * len);
                newClip.getPlayback ().setPlayStart (clip.getPlayStart ());

                final ClipSlot container = (ClipSlot) clip.findAncestor (ClipSlot.class);
                container.setContent ((ClipContent) newClip);
            }
            action.end ();
        }
    }


    static void collectCopyDataFromList (final Transaction data, final Document source,
            final Collection clips)
    {
        for (final Clip clip: (Collection<Clip>) clips)
        {
            if (clip.getDocument () != source)
            {
                data.invalidate ();
                return;
            }

            final ClipSlot container = (ClipSlot) clip.findAncestor (ClipSlot.class);
            if (container == null)
            {
                data.invalidate ();
                return;
            }

            data.add (container.getModelObject ());
        }
    }
}
