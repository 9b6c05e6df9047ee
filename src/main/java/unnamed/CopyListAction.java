/*
 * Transaction task for doubling a list of clips. collectCopyDataFromList registers each clip's
 * slot, or invalidates the transaction for a clip from another document or without a slot.
 */
package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

import java.util.List;

final class CopyListAction extends TransactionTask
{
    final Document document;
    final List items;

    CopyListAction (final Document document, final List selectedClips)
    {
        this.document = document;
        items = selectedClips;
    }

    @Override
    protected void collectAffectedObjects (final Transaction transaction)
    {
        AutomationClipTools.collectCopyDataFromList (transaction, document, items);
    }
}
