/*
 * Static helpers that rebuild selected clips as new audio or note clips and put them back into
 * their slots, either at the same length or at double length. Each rebuild runs between begin and
 * end of a transaction task whose collectAffectedObjects calls collectCopyData or
 * collectCopyDataFromList, so each slot to be changed is registered before any content changes. If
 * begin returns false, no clip is touched.
 */
package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

import java.util.Collection;
import java.util.List;

public final class AutomationClipTools
{

    public static void removeClipAutomation (final Document document,
            final Collection selectedClips)
    {
        // An empty selection returns early, so no clip operation is run at all.
        if (selectedClips.isEmpty ())
            return;

        new ClipOperation (document, selectedClips).run (OperationMode.DEFAULT);
    }


    public static void copyClips (final Document document, final Collection selectedClips)
    {
        final TransactionTask action = new CopyCollectionAction (document, selectedClips);
        if (action.begin (document, ActionNames.getInstance ().getCopyClipsName (selectedClips)))
        {
            for (final Clip clip: (Collection<Clip>) selectedClips)
            {
                // The length read from the source timeline sets both the size of the new clip and
                // how much content is copied into it.
                final double length = clip.getContent ().getTimeline ().getLength (1);

                Clip newClip;
                // The new clip keeps the kind of the source: an audio clip stays audio, and any
                // other clip becomes a note clip.
                if (clip instanceof AudioClip)
                    newClip = AudioClip.create (0.0, length);
                else
                    newClip = NoteClip.create (0.0, length);
                newClip.setName (clip.getName ());
                new ClipCopyOperation (clip, 0.0, true, true, newClip, 0.0).copy (length);

                final ClipSlot container = clip.findAncestor (ClipSlot.class);
                // The slot that held the source clip now holds the copy; collectCopyData has
                // already invalidated the transaction for clips without a ClipSlot.
                container.setContent (newClip);
            }
            action.end ();
        }
    }

    static void collectCopyData (final Transaction transaction, final Document source,
            final Collection clips)
    {
        for (final Clip clip: (Collection<Clip>) clips)
        {
            // The first clip from another document or without a ClipSlot ancestor invalidates the
            // transaction and ends the loop; slots added for earlier clips stay in it.
            if (clip.getDocument () != source)
            {
                transaction.invalidate ();
                return;
            }

            final ClipSlot container = clip.findAncestor (ClipSlot.class);
            if (container == null)
            {
                transaction.invalidate ();
                return;
            }

            transaction.add (container.getModelObject ());
        }
    }
    public static void doubleClipLength (final Document document, final List selectedClips)
    {
        final TransactionTask action = new CopyListAction (document, selectedClips);
        if (action.begin (document, ActionNames.getInstance ().getDoubleClipsName (selectedClips)))
        {
            for (final Clip clip: (List<Clip>) selectedClips)
            {
                final double length = clip.getContent ().getTimeline ().getLength (1);

                final Clip newClip;
                // For a source of length 4 the new clip is 8 long, and the two copies below write
                // the content at offsets 0 and 4.
                if (clip instanceof AudioClip)
                    newClip = AudioClip.create (0.0, 2. * length);
                else
                    newClip = NoteClip.create (0.0, 2. * length);
                newClip.setName (clip.getName ());

                new ClipCopyOperation (clip, 0.0, true, true, newClip, 0.0).copy (length);

                new ClipCopyOperation (clip, 0.0, true, true, newClip, length).copy (length);

                // The playback length matches the doubled size, and the play start is taken from
                // the source clip.
                newClip.getPlayback ().setLength (2. * length);
                newClip.getPlayback ().setPlayStart (clip.getPlayStart ());

                final ClipSlot container = clip.findAncestor (ClipSlot.class);
                container.setContent (newClip);
            }
            action.end ();
        }
    }


    /**
     * Runs the same checks as collectCopyData; CopyListAction uses it for list selections.
     */
    static void collectCopyDataFromList (final Transaction transaction, final Document source,
            final Collection clips)
    {
        for (final Clip clip: (Collection<Clip>) clips)
        {
            if (clip.getDocument () != source)
            {
                transaction.invalidate ();
                return;
            }

            final ClipSlot container = clip.findAncestor (ClipSlot.class);
            if (container == null)
            {
                transaction.invalidate ();
                return;
            }

            transaction.add (container.getModelObject ());
        }
    }
}
