package com.drarovan.ramona.core;

/** What the model tells of an object: its name, which here is the name of its class. */
public final class Metadata {
   public static Metadata of(Object object) {
      return new Metadata(object.getClass().getSimpleName());
   }

   public String getName() {
      return name;
   }

   private Metadata(String name) {
      this.name = name;
   }

   private final String name;
}
