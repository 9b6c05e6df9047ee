/*
 * Transaction task that registers only its clip as the affected object when arranger automation is
 * copied into that clip.
 */
package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

final class CopyArrangerAutomationAction extends TransactionTask
{
    final Clip clip;

    CopyArrangerAutomationAction (final Clip clip)
    {
        this.clip = clip;
    }

    @Override
    protected void collectAffectedObjects (final Transaction transaction)
    {
        transaction.add (clip);
    }
}
