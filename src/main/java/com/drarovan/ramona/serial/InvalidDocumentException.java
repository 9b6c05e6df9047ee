package com.drarovan.ramona.serial;

public class InvalidDocumentException extends com.drarovan.base.serial.SerializationException {
}
