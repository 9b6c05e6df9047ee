package com.drarovan.base.serial.file;

import com.drarovan.base.serial.SerializationException;

/** Thrown when resources are attached to a file that has them already. */
public class FileAleadyHasResourcesAttachedException extends SerializationException {
    public FileAleadyHasResourcesAttachedException(final String message) {
        super(message);
    }
}
