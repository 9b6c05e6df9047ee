package com.drarovan.ramona.core;

import java.util.List;
import java.util.function.Supplier;

/** The objects that an object relates to in one way (a mixer's effect tracks), as they are now. */
public final class Relationship {
   public Relationship(Supplier<List> targets) {
      this.targets = targets;
   }

   public List getTargets() {
      return targets.get();
   }

   private final Supplier<List> targets;
}
