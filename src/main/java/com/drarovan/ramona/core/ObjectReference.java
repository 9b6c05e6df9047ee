package com.drarovan.ramona.core;

import unnamed.ChecksumStore;

/** A reference to an object that a store keeps. */
public final class ObjectReference {
   public ObjectReference(ModelObject object, ChecksumStore store) {
      this.object = object;
      this.store = store;
   }

   private final ModelObject object;
   private final ChecksumStore store;
}
