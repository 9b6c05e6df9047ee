/*
 * A SerializationException subtype, created solely through the implicit no-argument constructor.
 */
package com.drarovan.base.serial.json;

public class UnknownTypeIdentifierException extends com.drarovan.base.serial.SerializationException {
}
