package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/** Thrown when a file does not begin with a valid header. */
public class InvalidFileHeaderException extends SerializationException {
    /**
     * Takes only a message; nothing here wraps an underlying cause.
     */
    public InvalidFileHeaderException(final String message) {
        super(message);
    }
}
