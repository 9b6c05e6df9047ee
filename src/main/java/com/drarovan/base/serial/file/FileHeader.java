package com.drarovan.base.serial.file;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

import com.drarovan.base.io.BinaryStreams;

/**
 * The first line of a serial file: the format's name, the version the file was written at and the offset of the
 * resources attached to it (0 for none), each number in 16 hex digits, so that the offset can be marked in place.
 */
public final class FileHeader {
    public FileHeader(final String format, final long version, final long resources) {
        this.format = format;
        this.version = version;
        this.resources = resources;
    }

    public static FileHeader read(final InputStream in) throws InvalidFileHeaderException {
        final StringBuilder format = new StringBuilder();
        try {
            for (int c = in.read(); c != ' '; c = in.read()) {
                if (c < 'a' && c != '-' || c > 'z' || format.length() == MAX_NAME) {
                    throw new IOException();
                }
                format.append((char) c);
            }
            final long version = BinaryStreams.readHexLong(in, 16);
            final int space = in.read();
            final long resources = BinaryStreams.readHexLong(in, 16);
            if (space != ' ' || in.read() != '\n') {
                throw new IOException();
            }
            return new FileHeader(format.toString(), version, resources);
        } catch (IOException e) {
            throw new InvalidFileHeaderException("the file has no header");
        }
    }

    public void write(final OutputStream out) throws IOException {
        out.write((format + " ").getBytes(StandardCharsets.US_ASCII));
        BinaryStreams.writeHexLongPadded(out, version, 16);
        out.write(' ');
        BinaryStreams.writeHexLongPadded(out, resources, 16);
        out.write('\n');
    }

    public String getFormat() {
        return format;
    }

    public long getVersion() {
        return version;
    }

    /** The offset of the attached resources, or 0. */
    public long getResources() {
        return resources;
    }

    /** The length of the header, in bytes. */
    public int getLength() {
        return format.length() + 35;
    }

    /** Where the resources' offset stands. */
    long getResourcesPosition() {
        return format.length() + 18;
    }

    private static final int MAX_NAME = 64;

    private final String format;
    private final long version;
    private final long resources;
}
