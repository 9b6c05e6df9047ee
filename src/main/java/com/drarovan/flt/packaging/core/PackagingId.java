package com.drarovan.flt.packaging.core;

/** The id of a packaged item, its parts joined by dots; its base is the id of the package that holds it. */
public final class PackagingId {
   public static PackagingId parse(String id) throws InvalidDeviceIdException {
      if (id.isEmpty() || id.startsWith(".") || id.endsWith(".") || id.contains("..")) {
         throw new InvalidDeviceIdException(id);
      }
      return new PackagingId(id);
   }

   /** The id without its last part; an id of one part is its own base. */
   public PackagingId getBase() {
      int dot = id.lastIndexOf('.');
      return dot < 0 ? this : new PackagingId(id.substring(0, dot));
   }

   @Override
   public String toString() {
      return id;
   }

   private PackagingId(String id) {
      this.id = id;
   }

   private final String id;
}
