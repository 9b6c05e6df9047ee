package com.drarovan.ramona.core;

/** TransactionTask under its obfuscated name (PendingInvocation): a(H) is run(Transaction). */
public abstract class g extends TransactionTask {
   protected abstract void a(H transaction);

   @Override
   protected final void run(Transaction transaction) {
      a(transaction);
   }
}
