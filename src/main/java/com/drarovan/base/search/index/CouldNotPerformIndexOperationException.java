package com.drarovan.base.search.index;

/** An operation on the index failed. */
public class CouldNotPerformIndexOperationException extends Exception {
   public CouldNotPerformIndexOperationException(Throwable cause) {
      super(cause);
   }
}
