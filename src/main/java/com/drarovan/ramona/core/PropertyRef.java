package com.drarovan.ramona.core;

import java.util.Objects;

import unnamed.PropertySection;

/** A reference to one section of one object, as its listeners are told of the section's changes. */
public final class PropertyRef {
   public PropertyRef(ModelObject node, PropertySection section) {
      this.node = node;
      this.section = section;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof PropertyRef && ((PropertyRef) other).node == node && ((PropertyRef) other).section == section;
   }

   @Override
   public int hashCode() {
      return Objects.hash(System.identityHashCode(node), System.identityHashCode(section));
   }

   private final ModelObject node;
   private final PropertySection section;
}
