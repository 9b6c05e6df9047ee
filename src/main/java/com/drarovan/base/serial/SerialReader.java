package com.drarovan.base.serial;

import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
import com.drarovan.base.serial.json.InvalidItemFoundInObjectListException;
import com.drarovan.base.serial.json.ScannerException;
import com.drarovan.base.serial.json.UnexpectedIdentifierException;
import com.drarovan.base.serial.json.UnexpectedTokenException;
import com.drarovan.base.serial.json.ValueOutOfRangeException;
import com.drarovan.ramona.serial.UnknownClassIDException;
import com.drarovan.ramona.serial.UnknownClassNameException;
import unnamed.TypedValue;

import java.io.IOException;
import java.util.UUID;

/**
 * Retrieve values from a serial format
 */

public interface SerialReader {

    /**
     * Close this reader
     */
    void close() throws IOException;

    /**
     * Read the next type
     * @return the type identifier found
     */
    ItemType readItemType() throws UnknownTypeIdentifierException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException, IOException;

    /**
     * Read a byte
     */
    byte readByte() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a short
     */
    short readShort() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read an int
     */
    int readInt() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a long
     */
    long readLong() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a boolean
     */
    boolean readBoolean() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a float
     */
    float readFloat() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a double
     */
    double readDouble() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a string
     */
    String readString() throws InvalidCharInStringException, UnknownStringEncodingException,
        ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a length
     */
    int readLength() throws ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, IOException;

    /**
     * Read a count
     */
    int readCount() throws ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, IOException;

    /**
     * Read an identifier string
     */
    String readIdentifier() throws InvalidCharInStringException, UnknownStringEncodingException,
        ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, IOException;

    /**
     * Read a Key string
     */
    String readKey() throws InvalidCharInStringException, UnknownStringEncodingException,
        ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, IOException;

    /**
     * Read a UUID
     */
    UUID readUuid() throws InvalidUUIDException, ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a Class Identifier
     */
    ClassId readClassId() throws InvalidClassIdentifierException,
        InvalidCharInStringException, UnknownStringEncodingException,
        ScannerException, UnexpectedIdentifierException,
        UnexpectedTokenException, UnknownClassIDException, UnknownClassNameException, IOException;


    /**
     * Read a typed value
     */
    TypedValue readValue() throws ScannerException, UnexpectedTokenException, ValueOutOfRangeException, IOException;

    /**
     * Opens a new class identified object in the stream
     */
    void beginObject() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Open a Map start
     */
    void beginMap() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Close a Map
     */
    void endMap() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read the name of a field in a map
     */
    String readFieldName() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException;


    /** Test if the current value is null
     * @return true if the current value is a null value
     */
    boolean isNullValue();

    /** Checks if there are more items in the list
     */
    boolean hasNextItem() throws ScannerException, IOException;

    /** Reads the next property
     */
    Property readProperty() throws InvalidPropertyIdentifierException,
        InvalidCharInStringException, UnknownStringEncodingException,
        ScannerException, UnexpectedTokenException, IOException;

    /**
     * Closes an object entry in the stream
     */
    void endObject() throws ScannerException, IOException;

    /**
     * Opens a new array entry in the stream
     */
    void beginArray() throws ScannerException, UnexpectedTokenException, IOException;

    /** Check for the end of a collection. Returns true if there
     * is a next entry in the collection.
     */
    boolean hasNextEntry() throws ScannerException, IOException;

    /** Read the item type of an object value.
     */
    ItemType readObjectItemType() throws InvalidItemFoundInObjectListException, ScannerException, UnexpectedTokenException, IOException;

    /**
     * Closes an array entry in the stream
     */
    void endArray() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a set of bytes into an array
     */
    byte[] readBytes() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a set of shorts into an array
     */
    short[] readShorts() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a set of ints into an array
     */
    int[] readInts() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a set of longs into an array
     */
    long[] readLongs() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a set of floats into an array
     */
    float[] readFloats() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a set of doubles into an array
     */
    double[] readDoubles() throws ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a set of strings into an array
     */
    String[] readStrings() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException;

    /**
     * Read a set of booleans into an array
     */
    boolean[] readBooleans() throws ScannerException, UnexpectedTokenException, IOException;

}
