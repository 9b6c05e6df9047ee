/*
 * Clears every automation envelope of a group of clips inside one transaction, so the removal
 * forms one undo step.
 */
package unnamed;

import java.util.Collection;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

/** Removes the automation of clips, as one undo step. */
public class ClipOperation {
   public ClipOperation(Document document, Collection clips) {
      this.document = document;
      this.clips = clips;
   }

   public void run(OperationMode mode) {
      TransactionTask action = new TransactionTask() {
         @Override
         protected void collectAffectedObjects(Transaction transaction) {
            // Each clip is registered with the transaction before any change, so its envelopes can
            // be restored later.
            for (Clip clip : (Collection<Clip>) clips) {
               transaction.add(clip);
            }
         }
      };
      // When begin returns false, nothing is cleared and end is not called.
      if (action.begin(document, "Remove Clip Automation")) {
         for (Clip clip : (Collection<Clip>) clips) {
            clip.getEnvelopes().clear();
         }
         action.end();
      }
   }

   private final Document document;
   private final Collection clips;
}
