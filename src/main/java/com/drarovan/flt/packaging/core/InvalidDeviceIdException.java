package com.drarovan.flt.packaging.core;

/** A device id that is not one. */
public class InvalidDeviceIdException extends Exception {
   public InvalidDeviceIdException(String id) {
      super("invalid device id: " + id);
   }
}
