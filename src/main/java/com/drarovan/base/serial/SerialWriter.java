package com.drarovan.base.serial;

import unnamed.TypedValue;

import java.io.IOException;
import java.util.UUID;

public interface SerialWriter {
    /**
     * Flush the writer
     */
    void flush() throws IOException;

    /**
     * Close an object
     */
    void endObject() throws IOException;

    /**
     * Tests if the writer is complete
     */
    boolean isComplete();

    /**
     * Writes a dynamically typed value
     * @param value the value to write
     */
    void writeObject(final Object value) throws IOException;

    /**
     * Writes a byte
     */
    void writeByte(final byte value) throws IOException;

    /**
     * Writes a short
     */
    void writeShort(final short value) throws IOException;

    /**
     * Writes an int
     */
    void writeInt(final int value) throws IOException;

    /**
     * Writes a long
     */
    void writeLong(final long value) throws IOException;

    /**
     * Writes a boolean
     */
    void writeBoolean(final boolean value) throws IOException;

    /**
     * Writes a float
     */
    void writeFloat(final float value) throws IOException;

    /**
     * Writes a double
     */
    void writeDouble(final double value) throws IOException;

    /**
     * Writes a string
     */
    void writeString(final String value) throws IOException;

    /**
     * Writes a length
     */
    void writeLength(final int value) throws IOException;

    /**
     * Writes a key
     */
    void writeKey(final String value) throws IOException;

    /**
     * Writes a count
     */
    void writeCount() throws IOException;


    /**
     * Writes an identifier
     */
    void writeIdentifier(final String value) throws IOException;

    /**
     * Writes a UUID
     */
    void writeUuid(final UUID value) throws IOException;

    /**
     * Writes a value
     */
    void writeValue(final TypedValue value) throws IOException;

    /**
     * Writes a class identifier
     */
    void writeClassId(final ClassId value) throws IOException;

    /**
     * Write the start of an object
     */
    void beginObject() throws IOException;

    /**
     * Write a null reference
     */
    void writeNull() throws IOException;

    /**
     * Write a property
     */
    void writeProperty(final Property property) throws IOException;

    /**
     * Reset the writer
     */
    void reset();

    /**
     * Write a set of bytes from an array
     * @param values the array to read from
     */
    void writeBytes(final byte[] values) throws IOException;

    /**
     * Write a set of shorts from an array
     * @param values the array to read from
     */
    void writeShorts(final short[] values) throws IOException;

    /**
     * Write a set of ints from an array
     * @param values the array to read from
     */
    void writeInts(final int[] values) throws IOException;

    /**
     * Write a set of longs from an array
     * @param values the array to read from
     */
    void writeLongs(final long[] values) throws IOException;

    /**
     * Write a set of floats from an array
     * @param values the array to read from
     */
    void writeFloats(final float[] values) throws IOException;

    /**
     * Write a set of doubles from an array
     * @param values the array to read from
     */
    void writeDoubles(final double[] values) throws IOException;

    /**
     * Write a set of strings from an array
     * @param values the array to read from
     */
    void writeStrings(final String[] values) throws IOException;

    /**
     * Write a set of booleans from an array
     * @param values the array to read from
     */
    void writeBooleans(final boolean[] values) throws IOException;

    /**
     * Write the start of an array
     */
    void beginArray() throws IOException;

    /**
     * Write the end of an array
     */
    void endArray() throws IOException;

    /**
     * Write the start of a map
     */
    void beginMap() throws IOException;

    /**
     * Write a string as a field name
     */
    void writeFieldName(final String name) throws IOException;

    /**
     * Write the end of a map
     */
    void endMap() throws IOException;
}
