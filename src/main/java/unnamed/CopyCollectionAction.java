/*
 * Transaction task for copying a collection of clips. When asked for affected objects, it lets
 * AutomationClipTools.collectCopyData add each clip's slot or invalidate the transaction.
 */
package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

import java.util.Collection;

final class CopyCollectionAction extends TransactionTask
{
    final Document document;
    final Collection clips;

    CopyCollectionAction (final Document document, final Collection selectedClips)
    {
        this.document = document;
        clips = selectedClips;
    }

    @Override
    protected void collectAffectedObjects (final Transaction transaction)
    {
        AutomationClipTools.collectCopyData (transaction, document, clips);
    }
}
