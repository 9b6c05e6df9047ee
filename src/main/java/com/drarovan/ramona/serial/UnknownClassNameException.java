/*
 * A SerializationException subtype with no constructors of its own, so it carries no message.
 */
package com.drarovan.ramona.serial;

public class UnknownClassNameException extends com.drarovan.base.serial.SerializationException {
}
