/*
 * An exception of document serialization, made with or without a message.
 */
package com.drarovan.ramona.serial;

public class InvalidDocumentException extends com.drarovan.base.serial.SerializationException {
    public InvalidDocumentException() {
    }

    public InvalidDocumentException(String message) {
        super(message);
    }
}
