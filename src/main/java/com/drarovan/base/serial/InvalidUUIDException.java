/*
 * A SerializationException subtype; its single constructor is the implicit no-argument one.
 */
package com.drarovan.base.serial;

public class InvalidUUIDException extends SerializationException {
}
