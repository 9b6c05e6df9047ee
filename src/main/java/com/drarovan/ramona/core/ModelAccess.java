package com.drarovan.ramona.core;

/** Whether the model may be read and changed now. */
public final class ModelAccess {
   public static ModelAccess of(ModelObject object) {
      return new ModelAccess();
   }

   /** Always: the model has no thread of its own (Model), so any thread may reach it. */
   public boolean isAccessible() {
      return true;
   }

   private ModelAccess() {
   }
}
