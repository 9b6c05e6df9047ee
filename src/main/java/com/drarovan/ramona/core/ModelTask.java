package com.drarovan.ramona.core;

/** A task posted to the model. */
public abstract class ModelTask {
   public abstract void run(Model model);
}
