package com.drarovan.ramona.core;

/** A task run in a session on the model. */
public abstract class SessionTask {
   public abstract void perform(Session session);
}
