/*
 * Tests two parts of the serial layer: CopyingReader, which passes each value it reads on to a
 * writer, and AbstractSerialWriter.writeObject, which sends a boxed value to the typed write
 * method for its class. LogWriter turns every writer call into one string, so a test can compare
 * the exact order and count of calls. reader() builds a proxy SerialReader that answers reads from
 * a queue of values. The values must therefore be queued in the same order the test makes its
 * reads.
 */
package com.drarovan.base.serial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

import unnamed.TypedValue;

public class SerialTest {
    /**
     * A fixed UUID gives the expected log strings a stable text.
     */
    private static final UUID ID = new UUID(1, 2);

    /** A writer that logs each call. */
    static class LogWriter extends AbstractSerialWriter {
        /**
         * Entries are kept in call order. The tests compare the whole list, so an extra or missing
         * call fails them as surely as a wrong value.
         */
        final List<String> log = new ArrayList<>();

        private void log(String call, Object value) {
            // An array is wrapped in an Object[] so deepToString prints the contents even of a
            // primitive array. This also adds a second pair of brackets: int[] {4, 5} logs as
            // "writeInts [[4, 5]]". A null value logs the call name alone.
            log.add(call + (value == null ? "" : " " + (value.getClass().isArray() ? Arrays.deepToString(new Object[] {value}) : value)));
        }

        public void flush() { log("flush", null); }
        public void endObject() { log("endObject", null); }
        public boolean isComplete() { return true; }
        public void writeByte(byte value) { log("writeByte", value); }
        public void writeShort(short value) { log("writeShort", value); }
        public void writeInt(int value) { log("writeInt", value); }
        public void writeLong(long value) { log("writeLong", value); }
        public void writeBoolean(boolean value) { log("writeBoolean", value); }
        public void writeFloat(float value) { log("writeFloat", value); }
        public void writeDouble(double value) { log("writeDouble", value); }
        public void writeString(String value) { log("writeString", value); }
        public void writeLength(int value) { log("writeLength", value); }
        public void writeKey(String value) { log("writeKey", value); }
        public void writeCount() { log("writeCount", null); }
        public void writeIdentifier(String value) { log("writeIdentifier", value); }
        public void writeUuid(UUID value) { log("writeUuid", value); }
        public void writeValue(TypedValue value) { log("writeValue", value); }
        /**
         * Only the hash code is logged, so a test checks this call by the ClassId's hashCode and
         * not by its contents.
         */
        public void writeClassId(ClassId value) { log("writeClassId", value.hashCode()); }
        public void beginObject() { log("beginObject", null); }
        public void writeNull() { log("writeNull", null); }
        /**
         * As with writeClassId, a Property is logged by its hash code.
         */
        public void writeProperty(Property property) { log("writeProperty", property.hashCode()); }
        public void reset() { log("reset", null); }
        public void writeBytes(byte[] values) { log("writeBytes", values); }
        public void writeShorts(short[] values) { log("writeShorts", values); }
        public void writeInts(int[] values) { log("writeInts", values); }
        public void writeLongs(long[] values) { log("writeLongs", values); }
        public void writeFloats(float[] values) { log("writeFloats", values); }
        public void writeDoubles(double[] values) { log("writeDoubles", values); }
        public void writeStrings(String[] values) { log("writeStrings", values); }
        public void writeBooleans(boolean[] values) { log("writeBooleans", values); }
        public void beginArray() { log("beginArray", null); }
        public void endArray() { log("endArray", null); }
        public void beginMap() { log("beginMap", null); }
        public void writeFieldName(String name) { log("writeFieldName", name); }
        public void endMap() { log("endMap", null); }
        public void close() { log("close", null); }
    }

    /** A reader that answers each read with the next of the given values. */
    private static SerialReader reader(Object... values) {
        // Arrays.asList is copied into an ArrayList because the fixed-size list does not support
        // remove(0).
        List<Object> left = new ArrayList<>(Arrays.asList(values));
        // Each call to a non-void method removes and returns the head of the queue, and void
        // methods take nothing. A queued null is handed back as null. A read made after the queue
        // is empty throws IndexOutOfBoundsException from remove(0).
        return (SerialReader) Proxy.newProxyInstance(SerialReader.class.getClassLoader(), new Class<?>[] {SerialReader.class},
                (proxy, method, args) -> method.getReturnType() == void.class ? null : left.remove(0));
    }

    @Test
    public void copyingReaderCopiesEachValueItReads() throws Exception {
        LogWriter writer = new LogWriter();
        // The queued values answer the reads below in order: NULL_OBJECT for readItemType, 3 for
        // readInt, "s" for readString, 0 and 2 for the two readCount calls, ID for readUuid, the
        // int[] for readInts, null for readProperty and 1.5 for readDouble. beginObject and
        // endObject take no queued value.
        SerialReader copy = new CopyingReader(reader(ItemType.NULL_OBJECT, 3, "s", 0, 2, ID, new int[] {4, 5}, null, 1.5), writer);

        copy.readItemType();
        copy.beginObject();
        assertEquals(3, copy.readInt());
        assertEquals("s", copy.readString());
        copy.readCount();
        copy.readCount();
        assertEquals(ID, copy.readUuid());
        copy.readInts();
        copy.readProperty();
        copy.readDouble();
        copy.endObject();

        // The NULL_OBJECT item type is copied as writeNull. The counts 0 and 2 give two writeCount
        // entries, plus one writeLength 2. The null property leaves no entry at all.
        assertEquals(Arrays.asList("writeNull", "beginObject", "writeInt 3", "writeString s", "writeCount", "writeCount", "writeLength 2",
                "writeUuid " + ID, "writeInts [[4, 5]]", "writeDouble 1.5",
                "endObject"), writer.log);
    }

    @Test
    public void writeObjectWritesABoxedValueByItsType() throws Exception {
        LogWriter writer = new LogWriter();
        // The values cover null, each boxed primitive type, String, UUID, and the two supported
        // array types, byte[] and String[].
        for (Object value : new Object[] {null, (byte) 1, (short) 2, 3, 4L, 5f, 6.0, true, "s", ID, new byte[] {7}, new String[] {"a"}}) {
            writer.writeObject(value);
        }
        // Boxed values are logged by their own toString, so 5f prints as 5.0 and 4L prints as 4.
        assertEquals(Arrays.asList("writeNull", "writeByte 1", "writeShort 2", "writeInt 3", "writeLong 4", "writeFloat 5.0",
                "writeDouble 6.0", "writeBoolean true", "writeString s", "writeUuid " + ID, "writeBytes [[7]]", "writeStrings [[a]]"),
                writer.log);
        // int[] has no case in writeObject, so it must throw. fail() sits inside the try so that a
        // call which does not throw is reported.
        try {
            writer.writeObject(new int[] {1});
            fail();
        } catch (IllegalStateException e) {
            // The message ends with getClass().getName() of the value, which for int[] is "[I".
            assertEquals("Unsupported meta data value type [I", e.getMessage());
        }
    }
}
