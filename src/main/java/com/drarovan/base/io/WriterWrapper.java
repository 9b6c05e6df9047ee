/*
 * Makes a whole Writer out of a single-character filter: bulk writes send each character through
 * the subclass's write(int), while flush and close go straight to the wrapped writer.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.Writer;

/**
 * A writer that filters another one character by character: subclasses override write(int).
 */
public abstract class WriterWrapper extends Writer {
    protected final Writer writer;

    protected WriterWrapper(Writer writer) {
        this.writer = writer;
    }

    @Override
    public void write(char[] buffer, int offset, int length) throws IOException {
        for (int i = offset; i < offset + length; ++i) {
            // The char widens to int, so this call goes to the subclass's write(int) filter.
            write(buffer[i]);
        }
    }

    @Override
    public void flush() throws IOException {
        writer.flush();
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }
}
