package com.drarovan.ramona.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One change of the model, made by a task that has the model to itself (TransactionTask). As an undo step, it keeps
 * the state the affected objects had before the change, to put it back.
 */
public class Transaction implements H {
   Transaction(Model model, String name) {
      this.model = model;
      this.name = name;
   }

   public Model getModel() {
      return model;
   }

   public String getName() {
      return name;
   }

   /** Saves the object's state now, which undoing the change puts back. */
   public void add(ModelObject object) {
      states.putIfAbsent(object, object.saveState());
   }

   /** The change can't be made as one step (an affected object is not where it must be). */
   public void invalidate() {
      valid = false;
   }

   public boolean isValid() {
      return valid;
   }

   /** Puts back the state the affected objects had. */
   public void undo() {
      states.forEach(ModelObject::restoreState);
   }

   public Iterable<ModelObject> getAffectedObjects() {
      return states.keySet();
   }

   private final Model model;
   private final String name;
   private final Map<ModelObject, Object> states = new LinkedHashMap<>();
   private boolean valid = true;
}
