package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/** Thrown when a converter cannot upgrade a node of an old file. */
public abstract class DocumentConversionException extends SerializationException {
    protected DocumentConversionException(final String message) {
        super(message);
    }
}
