/*
 * A SerializationException subtype built only through its implicit no-argument constructor.
 */
package com.drarovan.base.serial;

public class InvalidClassIdentifierException extends SerializationException {
}
