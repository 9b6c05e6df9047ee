package com.drarovan.ramona.core;

/** One change of the model, made by a task that has the model to itself (TransactionTask). */
public class Transaction implements H {
   Transaction(Model model) {
      this.model = model;
   }

   public Model getModel() {
      return model;
   }

   private final Model model;
}
