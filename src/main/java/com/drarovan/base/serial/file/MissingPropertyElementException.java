package com.drarovan.base.serial.file;

/** Thrown when a converter needs a property that a node does not hold. */
public class MissingPropertyElementException extends DocumentConversionException {
    /**
     * DocumentConverter's message names the missing property and the node's class id.
     */
    public MissingPropertyElementException(final String message) {
        super(message);
    }
}
