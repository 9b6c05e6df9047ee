package com.drarovan.base.serial.file;

/** Thrown when a node holds a property in another form than a converter needs. */
public class IncorrectPropertyElementTypeException extends DocumentConversionException {
    /**
     * DocumentConverter's message names the property, the node's class id and the form it lacks.
     */
    public IncorrectPropertyElementTypeException(final String message) {
        super(message);
    }
}
