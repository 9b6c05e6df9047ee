package com.drarovan.ramona.core;

/** The id of an object of the model. */
public final class ObjectId {
   ObjectId(long id) {
      this.id = id;
   }

   @Override
   public String toString() {
      return "#" + id;
   }

   private final long id;
}
