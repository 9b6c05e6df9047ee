/*
 * Transaction task that registers only its clip as the affected object while clipboard automation
 * is pasted into it.
 */
package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

final class PasteAutomationAction extends TransactionTask
{
    final Clip clip;

    PasteAutomationAction (final Clip clip)
    {
        this.clip = clip;
    }

    @Override
    protected void collectAffectedObjects (final Transaction transaction)
    {
        transaction.add (clip);
    }
}
