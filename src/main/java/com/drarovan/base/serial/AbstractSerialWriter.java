/*
 * Maps an arbitrary Java value onto one of the typed write methods of SerialWriter, so a concrete
 * writer implements only those and inherits generic value writing.
 */
package com.drarovan.base.serial;

import unnamed.TypedValue;

import java.io.IOException;
import java.util.UUID;

public abstract class AbstractSerialWriter implements SerialWriter {
    @Override
    public void writeObject(final Object value) throws IOException {
        // Null is tested first because every instanceof test is false for null, so null would
        // reach the last branch and value.getClass() would throw NullPointerException.
        if (value == null) {
            writeNull();
        } else if (value instanceof Byte) {
            writeByte(((Byte) value).byteValue());
        } else if (value instanceof Short) {
            writeShort(((Short) value).shortValue());
        } else if (value instanceof Integer) {
            writeInt(((Integer) value).intValue());
        } else if (value instanceof Long) {
            writeLong(((Long) value).longValue());
        } else if (value instanceof Float) {
            writeFloat(((Float) value).floatValue());
        } else if (value instanceof Double) {
            writeDouble(((Double) value).doubleValue());
        } else if (value instanceof Boolean) {
            writeBoolean(((Boolean) value).booleanValue());
        } else if (value instanceof String) {
            writeString((String) value);
        } else if (value instanceof UUID) {
            writeUuid((UUID) value);
        } else if (value instanceof TypedValue) {
            writeValue((TypedValue) value);
        } else if (value instanceof byte[]) {
            writeBytes((byte[]) value);
        } else if (value instanceof String[]) {
            writeStrings((String[]) value);
        } else {
            // Any other type, such as Character, int[] or a List, is rejected rather than written;
            // the message names the runtime class, e.g. java.lang.Character.
            throw new IllegalStateException("Unsupported meta data value type " + value.getClass().getName());
        }
    }

}
