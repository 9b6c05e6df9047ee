/*
 * Tests BinaryStreams by writing values to a byte buffer and reading them back in the same order,
 * then checks that the hex readers cope with one-byte reads and negative numbers, that malformed
 * input raises IOException with exact messages, and that skipFully fails at the end of a stream.
 * The reads must mirror the writes exactly, because each reader consumes only its own value's
 * bytes from the shared stream.
 */
package com.drarovan.base.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

import org.junit.Test;

public class BinaryStreamsTest {

    @Test
    public void valuesWrittenAreReadBack() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        UUID uuid = UUID.randomUUID();
        BinaryStreams.writeString(out, "plain");
        // A non-ASCII character checks that the string encoding does not assume one byte per
        // character.
        BinaryStreams.writeString(out, "wide ä");
        BinaryStreams.writeStringArray(out, new String[] {"x", "yz"});
        BinaryStreams.writeDoubleArray(out, new double[] {1.5, -2.0});
        BinaryStreams.writeIntArray(out, new int[] {7, -7});
        BinaryStreams.writeUuid(out, uuid);
        BinaryStreams.writeHexInt4(out, 0xbeef);
        // The value is padded to 16 digits, and the later read must ask for the same width to land
        // on the right bytes.
        BinaryStreams.writeHexLongPadded(out, 0x123456789aL, 16);

        InputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("plain", BinaryStreams.readBinaryString(in));
        assertEquals("wide ä", BinaryStreams.readBinaryString(in));
        assertArrayEquals(new String[] {"x", "yz"}, BinaryStreams.readStringArray(in));
        assertArrayEquals(new double[] {1.5, -2.0}, BinaryStreams.readDoubleArray(in), 0);
        assertArrayEquals(new int[] {7, -7}, BinaryStreams.readIntArray(in));
        assertEquals(uuid, BinaryStreams.readUuid(in));
        assertEquals(0xbeef, BinaryStreams.readHexInt4(in));
        assertEquals(0x123456789aL, BinaryStreams.readHexLong(in, 16));
        // An immediate end of stream proves that every reader consumed exactly the bytes its
        // writer produced.
        assertEquals(-1, in.read());
    }

    @Test
    public void hexNumbersSurviveShortReadsAndTheTopBit() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Minus one and minus five set the top bit, so the hex readers must turn the full-width
        // digits back into negative values rather than overflow.
        BinaryStreams.writeHexIntPadded(out, -1, 8);
        BinaryStreams.writeHexLongPadded(out, -5L, 16);
        // a stream that hands out one byte per read, as pipes and sockets may
        InputStream in = new FilterInputStream(new ByteArrayInputStream(out.toByteArray())) {
            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                // Returning at most one byte per call forces the readers to loop until they have
                // every digit; a single read would come up short.
                return super.read(buffer, offset, Math.min(1, length));
            }
        };
        assertEquals(-1, BinaryStreams.readHexInt(in, 8));
        assertEquals(-5L, BinaryStreams.readHexLong(in, 16));
    }

    @Test
    public void badInputIsRefused() {
        try {
            // The g in the third place is not a hex digit, and the message reports the offending
            // character by its code.
            BinaryStreams.readHexInt4(new ByteArrayInputStream("12g4".getBytes()));
            fail();
        } catch (IOException e) {
            assertEquals("Invalid character with code 103 found in ASCII hex string", e.getMessage());
        }
        try {
            // Any byte other than the two boolean encodings is refused, so 2 fails.
            BinaryStreams.readBoolean(new ByteArrayInputStream(new byte[] {2}));
            fail();
        } catch (IOException e) {
            assertEquals("Invalid value for boolean 2", e.getMessage());
        }
        try {
            // The first four bytes are read as a length of one, and the one character that follows
            // is a zero byte, which a binary string may not hold.
            BinaryStreams.readBinaryString(new ByteArrayInputStream(new byte[] {0, 0, 0, 1, 0}));
            fail();
        } catch (IOException e) {
            assertEquals("Null character found in binary string", e.getMessage());
        }
    }

    /**
     * The timeout makes the test fail instead of hanging if skipFully keeps retrying at the end of
     * the stream.
     */
    @Test(timeout = 5000, expected = EOFException.class)
    public void skipFullyStopsAtTheEndOfTheStream() {
        InputStream in = new ByteArrayInputStream(new byte[3]);
        BinaryStreams.skipFully(in, 2);
        // Only one of the three bytes is left after the first skip, so asking for two more must
        // throw EOFException.
        BinaryStreams.skipFully(in, 2);
    }
}
