/*
 * Transaction task that captures its arguments when constructed and, when the transaction runs it,
 * passes them unchanged to the owning Document's performPending together with that transaction.
 */
package unnamed;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

import java.util.List;

class PendingAction extends TransactionTask {
    final Document owner;

    final TargetObject target;

    final int index;

    final List items;

    final TargetObject secondaryTarget;

    /**
     * The fields are final, so the captured arguments cannot be reassigned after construction.
     */
    PendingAction(Document project, TargetObject target, int index, List items, TargetObject secondaryTarget) {
        this.owner = project;
        this.target = target;
        this.index = index;
        this.items = items;
        this.secondaryTarget = secondaryTarget;
    }

    @Override
    protected void run(Transaction transaction) {
        this.owner.performPending(transaction, this.target, this.index, this.items, this.secondaryTarget);
    }
}
