package com.drarovan.base.serial.file;

/** Thrown when a property refers to no object, or a file refers to an object it does not hold. */
public class BadObjectReferenceException extends DocumentConversionException {
    public BadObjectReferenceException(final String message) {
        super(message);
    }
}
