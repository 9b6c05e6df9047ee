package com.drarovan.ramona.core;

import unnamed.Document;

/**
 * A task that changes the model in one transaction: posted to the model, it runs with the model to itself (run); or,
 * as an action of the user, it is one undo step of a document (begin, the change, end).
 */
public abstract class TransactionTask extends ModelTask {
   @Override
   public final void run(Model model) {
      run(new Transaction(model, getClass().getSimpleName()));
   }

   protected void run(Transaction transaction) {
   }

   /**
    * Begins the action as an undo step of the document, named: saves the state of the objects it affects. Returns
    * false, and changes nothing, if they can't be saved.
    */
   public boolean begin(Document document, String name) {
      Transaction transaction = new Transaction(Model.of(document), name);
      collectAffectedObjects(transaction);
      if (!transaction.isValid()) {
         return false;
      }
      this.document = document;
      this.transaction = transaction;
      return true;
   }

   /** Ends the action: it becomes the document's last undo step. */
   public void end() {
      document.addUndoStep(transaction);
   }

   /** Adds the objects the action changes to the transaction. */
   protected void collectAffectedObjects(Transaction transaction) {
   }

   private Document document;
   private Transaction transaction;
}
