/*
 * Encodes and decodes primitives, strings, UUIDs and arrays on raw byte streams, big-endian by
 * default, with little-endian readers for short and int and ASCII hex readers and writers. Every
 * multi-byte reader is built on readByte, which turns end of stream into EOFException and rethrows
 * other stream errors unchecked through sneakyThrow. Writers are paired with readers that consume
 * exactly the bytes they produced, so both sides must make the same calls in the same order.
 * Strings and arrays carry a 4-byte count prefix; array readers reject negative counts and turn
 * OutOfMemoryError into IOException. No state is held and every method is static.
 */
package com.drarovan.base.io;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.util.UUID;

public final class BinaryStreams {

	/**
	 * Accepts only the bytes 0 and 1 that writeBoolean emits; any other byte is treated as corrupt
	 * rather than read as true.
	 */
	public static boolean readBoolean (InputStream is) throws IOException
	{
		final byte b = readByte(is);
		
		if (b != 0 && b != 1)
		{
			throw new IOException("Invalid value for boolean " + b);
		}
		
		return (b == 1);
	}
	
	/**
	 * Java evaluates operands left to right, so the first byte read becomes the high byte: bytes
	 * 0x12 then 0x34 give 0x1234. Masking with 255 undoes the sign extension of each byte before
	 * shifting.
	 */
	public static short readShort (InputStream is) throws EOFException
	{
		return (short) (	((readByte(is) & 255) << 8) |
							((readByte(is) & 255) << 0));
	}
	
	/**
	 * Little-endian counterpart: the same bytes 0x12 then 0x34 give 0x3412.
	 */
	public static short readShortLE (InputStream is) throws EOFException
	{
		return (short) (	((readByte(is) & 255) << 0) |
							((readByte(is) & 255) << 8));
	}
	
	public static int readInt (InputStream is) throws EOFException
	{
		return (		((readByte(is) & 255) << 24) |
						((readByte(is) & 255) << 16) |
						((readByte(is) & 255) << 8) |
						((readByte(is) & 255) << 0));
	}
	
	/**
	 * The first byte read is least significant: bytes 01 00 00 00 give 1.
	 */
	public static int readIntLE (InputStream is) throws EOFException
	{
		return (		((readByte(is) & 255) << 0) |
						((readByte(is) & 255) << 8) |
						((readByte(is) & 255) << 16) |
						((readByte(is) & 255) << 24));
	}
	
	public static long readLong (InputStream is) throws EOFException
	{
		long rval = 0;
		
		for (int i = 7; i >= 0; --i)
		{
			// The cast to long must come before the shift; an int shifted by 32 or more wraps its
			// shift distance and would corrupt the high half. The byte read when i is 7 fills bits
			// 56 to 63.
			rval |= ((long) (readByte(is) & 255) << (i * 8));
		}
		
		return rval;
	}
	
	/**
	 * Maps -1 (end of stream) to EOFException and rethrows any other IOException through
	 * sneakyThrow, so callers can receive it even though only EOFException is declared.
	 */
	public static byte readByte (InputStream is) throws EOFException
	{
		try
		{
			final int b = is.read();
			
			if (b == -1)
			{
				throw new EOFException();
			}
			
			return (byte) b;
		}
		catch (IOException e)
		{
			throw sneakyThrow(e);
		}
	}
	
	public static double readDouble (InputStream is) throws EOFException
	{
		return Double.longBitsToDouble(readLong(is));
	}

	/**
	 * Reads the layout writeString produces: a 4-byte header whose low 31 bits are the character
	 * count, then one byte per character, or two big-endian bytes per character when bit 31 is
	 * set.
	 */
	public static String readBinaryString (InputStream is) throws IOException
	{
		final int header = readInt(is);
		
		// For example, header 0x80000003 gives a length of 3 with 16-bit characters.
		final int length = header & 0x7fffffff;
		
		// The top bit of the header marks 16-bit characters
		final boolean uses16 = (header & 0x80000000) != 0;
		
		// 16,777,216 characters; larger counts are rejected before the builder is sized from them.
		final int MAX_LENGTH = 1024 * 1024 * 16;
		
		if (length > MAX_LENGTH)
		{
			throw new IOException("Found binary string longer than " + (MAX_LENGTH / (1024 * 1024)) + "MB, is probably junk data.");
		}
		
		final StringBuilder rvalue = new StringBuilder(length);
		
		for (int i = 0; i < length; ++i)
		{
			final char c = uses16 ? (char) readShort(is) : (char) readByte(is);
			
			// Any zero character aborts the whole read.
			if (c == 0)
			{
				throw new IOException("Null character found in binary string");
			}
			
			rvalue.append(c);
		}
		
		return rvalue.toString();
	}
	
	/**
	 * Read length characters from input stream and parse the that sequence as a hex 
	 * integer.
	 */
	public static int readHexInt (InputStream is, int length) throws IOException
	{
		// The asserts run only with assertions enabled; otherwise a zero length gives an empty
		// string and parseUnsignedInt throws NumberFormatException.
		assert is != null;
		
		assert length > 0;
		
		final byte [] bytes = new byte [length];
		
		readFully(is, bytes, length);
		
		final StringBuilder builder = new StringBuilder();
		
		for (int i = 0; i < length; ++i)
		{
			final char c = (char) bytes [i];
			
			// Accepts ASCII hex digits in either case, so bytes "00fF" parse to 255; any other
			// byte aborts with its code in the message.
			if ((c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F') || (c >= '0' && c <= '9'))
			{
				builder.append(c);
			}
			else
			{
				throw new IOException("Invalid character with code " + ((int) c) + " found in ASCII hex string");
			}
		}
		
		// Parsed as unsigned, so "ffffffff" returns -1; more than 8 significant digits overflow
		// and NumberFormatException propagates.
		return Integer.parseUnsignedInt(builder.toString(), 16);
	}
	
	/**
	 * Reads the four-digit form that writeHexInt4 writes, covering 0 to 0xffff.
	 */
	public static int readHexInt4 (InputStream is) throws IOException
	{
		return readHexInt(is, 4);
	}
	
	/**
	 * Read length characters from input stream and parse the that sequence as a hex 
	 * integer. Currently up to 16 digits are supported.
	 */
	public static long readHexLong (InputStream is, int length) throws IOException
	{
		assert is != null;
		
		// Sixteen digits cover all 64 bits; parseUnsignedLong maps "ffffffffffffffff" to -1.
		assert length > 0 && length <= 16;
		
		final byte [] bytes = new byte [length];
		
		readFully(is, bytes, length);
		
		final StringBuilder builder = new StringBuilder();
		
		for (int i = 0; i < length; ++i)
		{
			final char c = (char) bytes [i];
			
			if ((c >= 'a' && c <= 'f') || (c >= 'A' && c <= 'F') || (c >= '0' && c <= '9'))
			{
				builder.append(c);
			}
			else
			{
				throw new IOException("Invalid character with code " + ((int) c) + " found in ASCII hex string");
			}
		}
		
		return Long.parseUnsignedLong(builder.toString(), 16);
	}
	
	/**
	 * Reads the count written by writeByteArrayRange, then that many bytes one at a time through
	 * readByte.
	 */
	public static byte [] readByteArray (InputStream is) throws IOException
	{
		final int length = readInt(is);
		
		// A negative count can only come from bad data and would otherwise surface as
		// NegativeArraySizeException.
		if (length < 0)
		{
			throw new IOException("Invalid byte[] length " + length);
		}
		
		try
		{
			final byte [] rvalue = new byte [length];
			
			for (int i = 0; i != rvalue.length; ++i)
			{
				rvalue [i] = readByte(is);
			}
			
			return rvalue;
		}
		catch (OutOfMemoryError t)
		{
			// A count near Integer.MAX_VALUE from bad data can exceed the heap; converting the
			// error lets callers handle it like any other malformed input.
			throw new IOException("byte array to big to store in memory");
		}
	}

	/**
	 * InputStream.read may return fewer bytes than requested, so the loop advances the offset
	 * until buffer[0..length) is filled; a length of 0 reads nothing.
	 */
	public static void readFully (InputStream is, byte [] buffer, int length) throws EOFException
	{
		try
		{
			assert length >= 0;
			
			assert length <= buffer.length;
			
			int done = 0;
			
			while (done < length)
			{
				final int nread = is.read(buffer, done, length - done);
				
				// End of stream before the buffer fills means the record was cut short.
				if (nread == -1)
				{
					throw new EOFException();
				}
				
				done += nread;
			}
			
			assert done == length;
		}
		catch (IOException e)
		{
			throw sneakyThrow(e);
		}
	}

	public static void readFully (InputStream is, byte [] buffer) throws EOFException
	{
		readFully(is, buffer, buffer.length);
	}

	/**
	 * Skip length bytes, calling skip repeatedly until all of them are skipped.
	 */
	public static void skipFully (InputStream is, long length)
	{
		try
		{
			// A length of zero or less skips nothing.
			long nleft = length;
			
			while (nleft > 0)
			{
				// skip may move fewer bytes than asked, so the remainder is retried on the next
				// pass.
				long i = is.skip(nleft);
				
				if (i == 0)
				{
					// skip gives 0 at the end of the stream: read to tell
					if (is.read() == -1)
					{
						throw new EOFException();
					}
					
					// The probe read consumed one byte, which counts toward the total.
					i = 1;
				}
				
				nleft -= i;
			}
		}
		catch (IOException e)
		{
			throw sneakyThrow(e);
		}
	}

	public static void writeBoolean (OutputStream os, boolean value) throws IOException
	{
		os.write(value ? 1 : 0);
	}
	
	public static void writeByte (OutputStream os, byte value) throws IOException
	{
		os.write(value & 255);
	}
	
	/**
	 * Writes 0x1234 as 0x12 then 0x34. The short is sign-extended to int before the shift, but the
	 * mask keeps only the intended byte.
	 */
	public static void writeShort (OutputStream os, short value) throws IOException
	{
		os.write((value >>> 8) & 255);
		os.write((value >>> 0) & 255);
	}
	
	public static void writeInt (OutputStream os, int value) throws IOException
	{
		os.write((value >>> 24) & 255);
		os.write((value >>> 16) & 255);
		os.write((value >>> 8) & 255);
		os.write((value >>> 0) & 255);
	}
	
	/**
	 * Eight bytes, high to low; readLong and readUuid depend on this order.
	 */
	public static void writeLong (OutputStream os, long value) throws IOException
	{
		os.write(((int) ((value >>> 56) & 255)));
		os.write(((int) ((value >>> 48) & 255)));
		os.write(((int) ((value >>> 40) & 255)));
		os.write(((int) ((value >>> 32) & 255)));
		os.write(((int) ((value >>> 24) & 255)));
		os.write(((int) ((value >>> 16) & 255)));
		os.write(((int) ((value >>> 8) & 255)));
		os.write(((int) ((value >>> 0) & 255)));
	}
	
	public static float readFloat (InputStream is) throws EOFException
	{
		return Float.intBitsToFloat(readInt(is));
	}

	/**
	 * Stores the IEEE bits through writeInt; floatToIntBits collapses every NaN to a single
	 * canonical NaN.
	 */
	public static void writeFloat (OutputStream os, float value) throws IOException
	{
		writeInt(os, Float.floatToIntBits(value));
	}
	
	public static void writeDouble (OutputStream os, double value) throws IOException
	{
		writeLong(os, Double.doubleToLongBits(value));
	}

	/**
	 * Uses one byte per character when every character is below 128, otherwise two, and records
	 * the choice in bit 31 of the header. For example, "hi" writes header 2 then 'h','i', while
	 * "é" writes header 0x80000001 then 0x00 0xE9.
	 */
	public static void writeString (OutputStream os, String s) throws IOException
	{
		final boolean ascii = isAscii(s);
		
		// A string length is never negative, so the mask leaves the count unchanged and bit 31
		// stays free for the flag.
		final int header = (s.length() & 0x7fffffff) | (ascii ? 0 : 0x80000000);
		
		writeInt(os, header);
		
		for (int i = 0; i < s.length(); ++i)
		{
			final char c = s.charAt(i);
			
			if (ascii)
			{
				writeByte(os, (byte) c);
			}
			else
			{
				// Characters are UTF-16 code units, so a surrogate pair is written as two units.
				writeShort(os, (short) c);
			}
		}
	}
	
	public static boolean isAscii (String s)
	{
		for (int i = 0; i < s.length(); ++i)
		{
			// The 0xff80 mask is nonzero exactly when the char is 128 or above: 'A' (0x41) gives 0
			// and 'é' (0xE9) gives 0x80. An empty string returns true.
			final int c = 0xff80 & s.charAt(i);
			
			if (c != 0)
			{
				return false;
			}
		}
		
		return true;
	}

	/**
	 * toHexString yields lowercase digits with no leading zeros and treats negative values as
	 * unsigned; zeros are prepended up to pad, so 255 with pad 4 writes "00ff". If there are more
	 * digits than pad and assertions are off, no zeros are written and all the digits follow.
	 */
	public static void writeHexIntPadded (OutputStream os, int value, int pad) throws IOException
	{
		final String s = Integer.toHexString(value);
		
		assert s.length() <= pad;
		
		for (int i = 0; i < pad - s.length(); ++i)
		{
			os.write('0');
		}
		
		for (int i = 0; i < s.length(); ++i)
		{
			final char c = s.charAt(i);
			
			assert c >= 0 && c <= 127;
			
			os.write(c);
		}
	}
	
	public static void writeHexInt4 (OutputStream os, int value) throws IOException
	{
		writeHexIntPadded(os, value, 4);
	}
	
	/**
	 * Same scheme for a long, readable by readHexLong with up to 16 digits.
	 */
	public static void writeHexLongPadded (OutputStream os, long value, int pad) throws IOException
	{
		final String s = Long.toHexString(value);
		
		assert s.length() <= pad;
		
		for (int i = 0; i < pad - s.length(); ++i)
		{
			os.write('0');
		}
		
		for (int i = 0; i < s.length(); ++i)
		{
			final char c = s.charAt(i);
			
			assert c >= 0 && c <= 127;
			
			os.write(c);
		}
	}
	
	/**
	 * Same as writeHexLongPadded, but writes at the file's current pointer;
	 * RandomAccessFile.write(int) keeps the low 8 bits of each char.
	 */
	public static void writeHexLongToFile (RandomAccessFile file, long value, int pad) throws IOException
	{
		final String s = Long.toHexString(value);
		
		assert s.length() <= pad;
		
		for (int i = 0; i < pad - s.length(); ++i)
		{
			file.write('0');
		}
		
		for (int i = 0; i < s.length(); ++i)
		{
			final char c = s.charAt(i);
			
			assert c >= 0 && c <= 127;
			
			file.write(c);
		}
	}
	
	public static void writeByteArray (OutputStream os, byte [] bytes) throws IOException
	{
		writeByteArrayRange(os, bytes, 0, bytes.length);
	}
	
	/**
	 * The prefix is length, not bytes.length, so the reader receives only the slice
	 * bytes[offset..offset+length).
	 */
	public static void writeByteArrayRange (OutputStream os, byte [] bytes, int offset, int length) throws IOException
	{
		writeInt(os, length);
		
		os.write(bytes, offset, length);
	}
	
	/**
	 * 16 bytes, most significant half first; readUuid reads the halves in the same order.
	 */
	public static void writeUuid (OutputStream os, UUID uuid) throws IOException
	{
		writeLong(os, uuid.getMostSignificantBits());
		
		writeLong(os, uuid.getLeastSignificantBits());
	}

	public static UUID readUuid (InputStream is) throws EOFException
	{
		final long msb = readLong(is);
		
		final long lsb = readLong(is);
		
		return new UUID(msb, lsb);
	}

	public static boolean [] readBooleanArray (InputStream is) throws IOException
	{
		final int length = readInt(is);
		
		if (length < 0)
		{
			throw new IOException("Invalid boolean[] length " + length);
		}
		
		try
		{
			final boolean [] rvalue = new boolean [length];
			
			for (int i = 0; i != rvalue.length; ++i)
			{
				// Each element must be the byte 0 or 1, as readBoolean requires.
				rvalue [i] = readBoolean(is);
			}
			
			return rvalue;
		}
		catch (OutOfMemoryError t)
		{
			throw new IOException("boolean array to big to store in memory");
		}
	}
	
	public static void writeBooleanArray (OutputStream os, boolean [] array) throws IOException
	{
		writeBooleanArrayRange(os, array, 0, array.length);
	}
	
	public static void writeBooleanArrayRange (OutputStream os, boolean [] array, int offset, int length) throws IOException
	{
		writeInt(os, length);
		
		for (int i = offset; i < offset + length; ++i)
		{
			writeBoolean(os, array [i]);
		}
	}
	
	/**
	 * Same count-prefixed layout and checks as readByteArray, with eight bytes per element.
	 */
	public static double [] readDoubleArray (InputStream is) throws IOException
	{
		final int length = readInt(is);
		
		if (length < 0)
		{
			throw new IOException("Invalid double[] length " + length);
		}
		
		try
		{
			final double [] rvalue = new double [length];
			
			for (int i = 0; i != rvalue.length; ++i)
			{
				rvalue [i] = readDouble(is);
			}
			
			return rvalue;
		}
		catch (OutOfMemoryError t)
		{
			throw new IOException("double array to big to store in memory");
		}
	}
	
	public static void writeDoubleArray (OutputStream os, double [] array) throws IOException
	{
		writeDoubleArrayRange(os, array, 0, array.length);
	}
	
	public static void writeDoubleArrayRange (OutputStream os, double [] array, int offset, int length) throws IOException
	{
		writeInt(os, length);
		
		for (int i = offset; i < offset + length; ++i)
		{
			writeDouble(os, array [i]);
		}
	}
	
	public static float [] readFloatArray (InputStream is) throws IOException
	{
		final int length = readInt(is);
		
		if (length < 0)
		{
			throw new IOException("Invalid float[] length " + length);
		}
		
		try
		{
			final float [] rvalue = new float [length];
			
			for (int i = 0; i != rvalue.length; ++i)
			{
				rvalue [i] = readFloat(is);
			}
			
			return rvalue;
		}
		catch (OutOfMemoryError t)
		{
			throw new IOException("float array to big to store in memory");
		}
	}
	
	public static void writeFloatArray (OutputStream os, float [] array) throws IOException
	{
		writeFloatArrayRange(os, array, 0, array.length);
	}
	
	public static void writeFloatArrayRange (OutputStream os, float [] array, int offset, int length) throws IOException
	{
		writeInt(os, length);
		
		for (int i = offset; i < offset + length; ++i)
		{
			writeFloat(os, array [i]);
		}
	}
	
	public static short [] readShortArray (InputStream is) throws IOException
	{
		final int length = readInt(is);
		
		if (length < 0)
		{
			throw new IOException("Invalid short[] length " + length);
		}
		
		try
		{
			final short [] rvalue = new short [length];
			
			for (int i = 0; i != rvalue.length; ++i)
			{
				rvalue [i] = readShort(is);
			}
			
			return rvalue;
		}
		catch (OutOfMemoryError t)
		{
			throw new IOException("short array to big to store in memory");
		}
	}
	
	public static void writeShortArray (OutputStream os, short [] array) throws IOException
	{
		writeShortArrayRange(os, array, 0, array.length);
	}
	
	public static void writeShortArrayRange (OutputStream os, short [] array, int offset, int length) throws IOException
	{
		writeInt(os, length);
		
		for (int i = offset; i < offset + length; ++i)
		{
			writeShort(os, array [i]);
		}
	}
	
	public static int [] readIntArray (InputStream is) throws IOException
	{
		final int length = readInt(is);
		
		if (length < 0)
		{
			throw new IOException("Invalid int[] length " + length);
		}
		
		try
		{
			final int [] rvalue = new int [length];
			
			for (int i = 0; i != rvalue.length; ++i)
			{
				rvalue [i] = readInt(is);
			}
			
			return rvalue;
		}
		catch (OutOfMemoryError t)
		{
			throw new IOException("int array to big to store in memory");
		}
	}
	
	public static void writeIntArray (OutputStream os, int [] array) throws IOException
	{
		writeIntArrayRange(os, array, 0, array.length);
	}
	
	public static void writeIntArrayRange (OutputStream os, int [] array, int offset, int length) throws IOException
	{
		writeInt(os, length);
		
		for (int i = offset; i < offset + length; ++i)
		{
			writeInt(os, array [i]);
		}
	}
	
	public static long [] readLongArray (InputStream is) throws IOException
	{
		final int length = readInt(is);
		
		if (length < 0)
		{
			throw new IOException("Invalid long[] length " + length);
		}
		
		try
		{
			final long [] rvalue = new long [length];
			
			for (int i = 0; i != rvalue.length; ++i)
			{
				rvalue [i] = readLong(is);
			}
			
			return rvalue;
		}
		catch (OutOfMemoryError t)
		{
			throw new IOException("long array to big to store in memory");
		}
	}
	
	public static void writeLongArray (OutputStream os, long [] array) throws IOException
	{
		writeLongArrayRange(os, array, 0, array.length);
	}
	
	public static void writeLongArrayRange (OutputStream os, long [] array, int offset, int length) throws IOException
	{
		writeInt(os, length);
		
		for (int i = offset; i < offset + length; ++i)
		{
			writeLong(os, array [i]);
		}
	}
	
	public static String [] readStringArray (InputStream is) throws IOException
	{
		final int length = readInt(is);
		
		if (length < 0)
		{
			throw new IOException("Invalid String[] length " + length);
		}
		
		try
		{
			final String [] rvalue = new String [length];
			
			for (int i = 0; i != rvalue.length; ++i)
			{
				// Each element has its own header, so the 16-bit flag and the length cap apply per
				// element.
				rvalue [i] = readBinaryString(is);
			}
			
			return rvalue;
		}
		catch (OutOfMemoryError t)
		{
			throw new IOException("String array to big to store in memory");
		}
	}
	
	public static void writeStringArray (OutputStream os, String [] array) throws IOException
	{
		writeStringArrayRange(os, array, 0, array.length);
	}
	
	public static void writeStringArrayRange (OutputStream os, String [] array, int offset, int length) throws IOException
	{
		writeInt(os, length);
		
		for (int i = offset; i < offset + length; ++i)
		{
			// Each element chooses its own encoding, so ASCII and 16-bit strings can mix in one
			// array.
			writeString(os, array [i]);
		}
	}
	
	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
	{
		// The cast to T is unchecked and erased, so the original exception is thrown unchanged. T
		// is inferred as RuntimeException at call sites, which lets them throw checked
		// IOExceptions, and the return type lets callers write "throw sneakyThrow(e)" so the
		// compiler sees that no path falls through.
		throw (T) thrown;
	}
}
