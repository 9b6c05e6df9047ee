/*
 * A serialization failure that adds no members, told apart by its type alone.
 */
package com.drarovan.base.serial.binary;

public class UnknownTypeIdentifierException extends com.drarovan.base.serial.SerializationException {
}
