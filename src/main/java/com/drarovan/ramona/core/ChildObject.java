package com.drarovan.ramona.core;

/** A model object with a parent in the document's tree. */
public abstract class ChildObject extends ModelObject {
   public ModelObject getParent() {
      return parent;
   }

   protected void setParent(ModelObject parent) {
      this.parent = parent;
   }

   /** The nearest ancestor of the class, or null. */
   public <T> T findAncestor(Class<T> type) {
      ModelObject ancestor = parent;
      while (ancestor instanceof ChildObject && !type.isInstance(ancestor)) {
         ancestor = ((ChildObject) ancestor).getParent();
      }
      return type.isInstance(ancestor) ? type.cast(ancestor) : null;
   }

   private ModelObject parent;
}
