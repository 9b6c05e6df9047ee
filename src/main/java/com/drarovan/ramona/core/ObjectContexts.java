package com.drarovan.ramona.core;

/** Reaches the context of an object. */
public final class ObjectContexts {
   public static ObjectContext contextOf(Object object) {
      return Model.of(object);
   }

   private ObjectContexts() {
   }
}
