package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

import java.util.List;

final class CopyListAction extends TransactionTask
{
    final Document track;
    final List items;

    CopyListAction (final Document track, final List selectedClips)
    {
        this.track = track;
        items = selectedClips;
    }

    @Override
    protected void collectAffectedObjects (final Transaction data)
    {
        AutomationClipTools.collectCopyDataFromList (data, track, items);
    }
}
