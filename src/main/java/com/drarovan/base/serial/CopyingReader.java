/*
 * Mirrors a serial read into a SerialWriter as it happens. Each overridden call first reads
 * through the wrapped reader via super, then hands the same result to the writer and returns it
 * unchanged. The writer field is the only state this class adds, and it receives the successful
 * reads in the order the caller makes them. Because reading comes first, a read that throws sends
 * nothing to the writer for that item. Calls that are not overridden here produce no output from
 * this class.
 */
package com.drarovan.base.serial;

import com.drarovan.base.serial.binary.InvalidCharInStringException;
import com.drarovan.base.serial.binary.UnknownStringEncodingException;
import com.drarovan.base.serial.binary.UnknownTypeIdentifierException;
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
 * A SerialReader that copies all the data read to a writer
 */

public class CopyingReader extends ForwardingReader {

    /** Create a copying reader
     * @param reader the reader to read from
     * @param writer the writer to forward to
     */
    public CopyingReader(final SerialReader reader, final SerialWriter writer) {
        // Passes the source reader to the superclass; every overridden read below reaches that
        // source through super.
        super(reader);
        // This check runs only when assertions are enabled; otherwise a null writer is accepted
        // and fails with a NullPointerException at the first call that echoes a value.
        assert writer != null;
        this.writer = writer;
    }

    @Override
    public ItemType readItemType() throws UnknownTypeIdentifierException, ScannerException,
        UnexpectedIdentifierException, UnexpectedTokenException,
        com.drarovan.base.serial.json.UnknownTypeIdentifierException,
        IOException {
        // Only NULL_OBJECT is copied at this point, as writeNull. Any other item type writes
        // nothing here, so its content reaches the writer only through the calls the caller makes
        // next.
        final ItemType type = super.readItemType();
        if (type == ItemType.NULL_OBJECT) {
            writer.writeNull();
        }
        return type;
    }

    @Override
    public boolean readBoolean() throws ScannerException, UnexpectedTokenException, IOException {
        // The read happens before the write, so if the source throws, the writer gets no boolean
        // for this call. The numeric, string and array overrides below follow the same order.
        final boolean value = super.readBoolean();
        writer.writeBoolean(value);
        return value;
    }

    @Override
    public byte readByte() throws ScannerException, UnexpectedTokenException, IOException {
        final byte value = super.readByte();
        writer.writeByte(value);
        return value;
    }

    @Override
    public double readDouble() throws ScannerException, UnexpectedTokenException, IOException {
        final double value = super.readDouble();
        writer.writeDouble(value);
        return value;
    }

    @Override
    public short readShort() throws ScannerException, UnexpectedTokenException, IOException {
        final short value = super.readShort();
        writer.writeShort(value);
        return value;
    }

    @Override
    public int readInt() throws ScannerException, UnexpectedTokenException, IOException {
        final int value = super.readInt();
        writer.writeInt(value);
        return value;
    }

    @Override
    public long readLong() throws ScannerException, UnexpectedTokenException, IOException {
        final long value = super.readLong();
        writer.writeLong(value);
        return value;
    }

    @Override
    public TypedValue readValue() throws ScannerException, UnexpectedTokenException, ValueOutOfRangeException, IOException {
        // A typed value is passed to the writer whole through writeValue rather than split into
        // parts.
        final TypedValue value = super.readValue();
        writer.writeValue(value);
        return value;
    }

    @Override
    public void beginArray() throws ScannerException, UnexpectedTokenException, IOException {
        // The source must accept the array start before the writer opens one, so the writer's
        // nesting only follows structure that was actually read.
        super.beginArray();
        writer.beginArray();

    }

    @Override
    public void endArray() throws ScannerException, UnexpectedTokenException, IOException {
        // If the reader rejects the end marker, the writer's array stays open, keeping both sides
        // at the same depth.
        super.endArray();
        writer.endArray();
    }

    @Override
    public void beginMap() throws ScannerException, UnexpectedTokenException, IOException {
        // Map start and end follow the same read-then-write order as arrays, so begin and end
        // calls to the writer pair up as the reader's do.
        super.beginMap();
        writer.beginMap();
    }

    @Override
    public void endMap() throws ScannerException, UnexpectedTokenException, IOException {
        super.endMap();
        writer.endMap();
    }

    @Override
    public String readFieldName() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException {
        final String value = super.readFieldName();
        writer.writeFieldName(value);
        return value;
    }

    @Override
    public ClassId readClassId() throws InvalidClassIdentifierException, InvalidCharInStringException,
        UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException, UnexpectedTokenException,
        UnknownClassIDException, UnknownClassNameException, IOException {
        // The ClassId instance returned by the source is the one given to the writer.
        final ClassId value = super.readClassId();
        writer.writeClassId(value);
        return value;
    }

    @Override
    public void beginObject() throws ScannerException, UnexpectedTokenException, IOException {
        // Objects open and close on the writer only after the source has done so, which keeps
        // object nesting on both sides in step.
        super.beginObject();
        writer.beginObject();

    }

    @Override
    public void endObject() throws ScannerException, IOException {
        super.endObject();
        writer.endObject();
    }

    @Override
    public Property readProperty() throws InvalidPropertyIdentifierException, InvalidCharInStringException, UnknownStringEncodingException, ScannerException,
        UnexpectedTokenException, IOException {
        // When the source returns null, no property is written, but the null is still returned to
        // the caller.
        final Property property = super.readProperty();
        if (property != null) {
            writer.writeProperty(property);
        }
        return property;
    }

    @Override
    public String readString() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException {
        final String value = super.readString();
        writer.writeString(value);
        return value;
    }

    @Override
    public boolean[] readBooleans() throws ScannerException, UnexpectedTokenException, IOException {
        // The same array reference is handed to the writer and returned to the caller. The other
        // array reads below do the same.
        final boolean[] values = super.readBooleans();
        writer.writeBooleans(values);
        return values;
    }

    @Override
    public byte[] readBytes() throws ScannerException, UnexpectedTokenException, IOException {
        final byte[] values = super.readBytes();
        writer.writeBytes(values);
        return values;
    }

    @Override
    public short[] readShorts() throws ScannerException, UnexpectedTokenException, IOException {
        final short[] values = super.readShorts();
        writer.writeShorts(values);
        return values;
    }

    @Override
    public int[] readInts() throws ScannerException, UnexpectedTokenException, IOException {
        final int[] values = super.readInts();
        writer.writeInts(values);
        return values;
    }

    @Override
    public long[] readLongs() throws ScannerException, UnexpectedTokenException, IOException {
        final long[] values = super.readLongs();
        writer.writeLongs(values);
        return values;
    }

    @Override
    public float readFloat() throws ScannerException, UnexpectedTokenException, IOException {
        final float value = super.readFloat();
        writer.writeFloat(value);
        return value;
    }

    @Override
    public int readLength() throws ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, IOException {
        // A length is echoed as a plain writeLength with the value read.
        final int value = super.readLength();
        writer.writeLength(value);
        return value;
    }

    @Override
    public int readCount() throws ScannerException, UnexpectedIdentifierException, UnexpectedTokenException, IOException {
        // writeCount takes no argument, so the count is sent as a following length, but only when
        // it is nonzero. For example, a count of 3 produces writeCount() then writeLength(3),
        // while a count of 0 produces writeCount() alone.
        final int value = super.readCount();
        writer.writeCount();
        if (value != 0) {
            writer.writeLength(value);
        }
        return value;
    }

    @Override
    public String readIdentifier() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException,
        UnexpectedTokenException, IOException {
        final String value = super.readIdentifier();
        // Identifiers and keys each go to their own writer method instead of writeString, so the
        // writer can tell them apart from ordinary strings.
        writer.writeIdentifier(value);
        return value;
    }

    @Override
    public String readKey() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedIdentifierException,
        UnexpectedTokenException, IOException {
        final String value = super.readKey();
        writer.writeKey(value);
        return value;
    }

    @Override
    public UUID readUuid() throws InvalidUUIDException, ScannerException, UnexpectedTokenException, IOException {
        // The UUID is copied only after the source has parsed it, so an InvalidUUIDException
        // leaves the writer unchanged.
        final UUID uuid = super.readUuid();
        writer.writeUuid(uuid);
        return uuid;
    }

    @Override
    public float[] readFloats() throws ScannerException, UnexpectedTokenException, IOException {
        final float[] values = super.readFloats();
        writer.writeFloats(values);
        return values;
    }

    @Override
    public double[] readDoubles() throws ScannerException, UnexpectedTokenException, IOException {
        final double[] values = super.readDoubles();
        writer.writeDoubles(values);
        return values;
    }

    @Override
    public String[] readStrings() throws InvalidCharInStringException, UnknownStringEncodingException, ScannerException, UnexpectedTokenException, IOException {
        final String[] values = super.readStrings();
        writer.writeStrings(values);
        return values;
    }

    /**
     * Set once in the constructor and never reassigned. Every echoing override writes to it, and
     * this class never flushes or closes it.
     */
    private final SerialWriter writer;

}
