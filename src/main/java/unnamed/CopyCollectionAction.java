package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

import java.util.Collection;

final class CopyCollectionAction extends TransactionTask
{
    final Document track;
    final Collection clips;

    CopyCollectionAction (final Document track, final Collection selectedClips)
    {
        this.track = track;
        clips = selectedClips;
    }

    @Override
    protected void collectAffectedObjects (final Transaction data)
    {
        AutomationClipTools.collectCopyData (data, track, clips);
    }
}
