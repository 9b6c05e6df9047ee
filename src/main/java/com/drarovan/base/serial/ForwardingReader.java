/*
 * Wraps another SerialReader and answers every reader call by invoking the same method on it,
 * returning its result and letting its exceptions propagate unchanged. The single delegate, fixed
 * at construction, holds all reading state: the position, the pairing of begin and end calls for
 * objects, arrays and maps, and whatever isNullValue reports. The class is abstract, so it is used
 * through a subclass that overrides only the calls it wants to change and inherits plain
 * forwarding for the rest.
 */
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

/** A Reader that forwards the reading to a delegated reader
 */

public abstract class ForwardingReader implements SerialReader {

    /** Create a forwarding reader
     *
     * @param delegate the reader to delegate to
     */
    protected ForwardingReader(final SerialReader delegate) {
        // The assert runs only when assertions are enabled; otherwise a null delegate is stored
        // and the first forwarded call throws NullPointerException.
        assert delegate != null;
        this.delegate = delegate;
    }

    /**
     * Closing this reader closes the delegate as well, so the caller closes only the wrapper.
     */
    @Override
    public void close() throws IOException {
        delegate.close();
    }

    /**
     * Loop conditions come straight from the delegate's position, so a subclass that reads ahead
     * through the delegate changes what hasNextItem and hasNextEntry report.
     */
    @Override
    public boolean hasNextItem() throws ScannerException, IOException {
        return delegate.hasNextItem();
    }

    @Override
    public boolean hasNextEntry() throws ScannerException, IOException {
        return delegate.hasNextEntry();
    }

    /**
     * The json UnknownTypeIdentifierException is written fully qualified because the simple name
     * already refers to the imported binary one; either may surface from the delegate.
     */
    @Override
    public ItemType readItemType() throws UnknownTypeIdentifierException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException, com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        IOException {
        return delegate.readItemType();
    }

    @Override
    public boolean readBoolean() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readBoolean();
    }

    @Override
    public byte readByte() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readByte();
    }

    /**
     * Class-id failures, including the unknown id and unknown name exceptions from the ramona
     * package, reach the caller exactly as the delegate throws them.
     */
    @Override
    public ClassId readClassId() throws InvalidClassIdentifierException, InvalidCharInStringException,
        UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
        UnknownClassIDException, UnknownClassNameException, IOException {
        return delegate.readClassId();
    }

    /**
     * Object boundaries are forwarded one to one; matching each begin with its end is left to the
     * delegate.
     */
    @Override
    public void beginObject() throws ScannerException, UnexpectedTokenException, IOException {
        delegate.beginObject();
    }

    @Override
    public double readDouble() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readDouble();
    }

    @Override
    public float readFloat() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readFloat();
    }

    /**
     * Returns the delegate's TypedValue as is; a ValueOutOfRangeException from it is not caught or
     * translated.
     */
    @Override
    public TypedValue readValue() throws ScannerException, UnexpectedTokenException, ValueOutOfRangeException, IOException {
        return delegate.readValue();
    }

    @Override
    public Property readProperty() throws InvalidPropertyIdentifierException, InvalidCharInStringException, UnknownStringEncodingException, ScannerException,
        UnexpectedTokenException, IOException {
        return delegate.readProperty();
    }

    @Override
    public void endObject() throws ScannerException, IOException {
        delegate.endObject();
    }

    @Override
    public short readShort() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readShort();
    }

    @Override
    public int readInt() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readInt();
    }

    @Override
    public long readLong() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readLong();
    }

    @Override
    public void beginArray() throws ScannerException, UnexpectedTokenException, IOException {
        delegate.beginArray();
    }

    @Override
    public void endArray() throws ScannerException, UnexpectedTokenException, IOException {
        delegate.endArray();
    }

    /**
     * Unlike readItemType, this read may also throw InvalidItemFoundInObjectListException, which
     * is passed on unchanged.
     */
    @Override
    public ItemType readObjectItemType() throws InvalidItemFoundInObjectListException, ScannerException, UnexpectedTokenException, IOException {
        return delegate.readObjectItemType();
    }

    @Override
    public String readString() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException {
        return delegate.readString();
    }

    /**
     * The returned length is not checked here for sign or range.
     */
    @Override
    public int readLength() throws ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, IOException {
        return delegate.readLength();
    }

    @Override
    public int readCount() throws ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, IOException {
        return delegate.readCount();
    }

    @Override
    public String readIdentifier() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException,
        UnexpectedTokenException, IOException {
        return delegate.readIdentifier();
    }

    @Override
    public String readKey() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException,
        UnexpectedTokenException, IOException {
        return delegate.readKey();
    }

    @Override
    public UUID readUuid() throws InvalidUUIDException, ScannerException, UnexpectedTokenException, IOException {
        return delegate.readUuid();
    }

    /**
     * Every array read hands back the delegate's array object itself, with no copy made here, so
     * the caller sees exactly what the delegate built.
     */
    @Override
    public boolean[] readBooleans() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readBooleans();
    }

    @Override
    public byte[] readBytes() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readBytes();
    }

    @Override
    public short[] readShorts() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readShorts();
    }

    @Override
    public int[] readInts() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readInts();
    }

    @Override
    public long[] readLongs() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readLongs();
    }

    @Override
    public float[] readFloats() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readFloats();
    }

    @Override
    public double[] readDoubles() throws ScannerException, UnexpectedTokenException, IOException {
        return delegate.readDoubles();
    }

    @Override
    public String[] readStrings() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException {
        return delegate.readStrings();
    }

    /**
     * Takes no input and declares no checked exception; the answer depends only on the delegate,
     * since this class records nothing about the reads passing through it.
     */
    @Override
    public boolean isNullValue() {
        return delegate.isNullValue();
    }

    /**
     * Map boundaries, like object and array ones, are forwarded without tracking nesting depth
     * here.
     */
    @Override
    public void beginMap() throws ScannerException, UnexpectedTokenException, IOException {
        delegate.beginMap();
    }

    @Override
    public void endMap() throws ScannerException, UnexpectedTokenException, IOException {
        delegate.endMap();
    }

    /**
     * Declares the same string decoding exceptions as readString.
     */
    @Override
    public String readFieldName() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException {
        return delegate.readFieldName();
    }

    /**
     * Set once in the constructor and never replaced, so a wrapper stays tied to one underlying
     * reader for its whole life.
     */
    private final SerialReader delegate;

}
