package com.drarovan.ramona.core;

/** A task that changes the model in one transaction: posted to the model, it runs with the model to itself. */
public abstract class TransactionTask extends ModelTask {
   @Override
   public final void run(Model model) {
      run(new Transaction(model));
   }

   protected abstract void run(Transaction transaction);
}
