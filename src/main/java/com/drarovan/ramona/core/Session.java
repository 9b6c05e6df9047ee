package com.drarovan.ramona.core;

/** A session on the model of an object: runs a task with the model to itself, in the caller's thread. */
public final class Session {
   public static Session of(Object object) {
      return new Session(Model.of(object));
   }

   public void run(SessionTask task) {
      synchronized (model) {
         task.perform(this);
      }
   }

   private Session(Model model) {
      this.model = model;
   }

   private final Model model;
}
