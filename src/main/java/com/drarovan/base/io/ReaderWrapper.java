/*
 * Makes a whole Reader out of a single-character filter: the bulk read pulls characters one at a
 * time through the subclass's read(), and close passes to the wrapped reader.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.Reader;

/**
 * A reader that filters another one character by character: subclasses override read().
 */
public abstract class ReaderWrapper extends Reader {
    protected final Reader reader;

    protected ReaderWrapper(Reader reader) {
        this.reader = reader;
    }

    @Override
    public int read(char[] buffer, int offset, int length) throws IOException {
        int count = 0;
        while (count < length) {
            int c = read();
            if (c == -1) {
                // At the end of input, return the characters copied so far; -1 only when there
                // were none, so no read is lost.
                return count == 0 ? -1 : count;
            }
            buffer[offset + count++] = (char) c;
        }
        return count;
    }

    @Override
    public void close() throws IOException {
        reader.close();
    }
}
