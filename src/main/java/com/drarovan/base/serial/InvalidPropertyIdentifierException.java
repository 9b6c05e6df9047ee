/*
 * A SerializationException subtype with only the implicit no-argument constructor.
 */
package com.drarovan.base.serial;

public class InvalidPropertyIdentifierException extends SerializationException {
}
