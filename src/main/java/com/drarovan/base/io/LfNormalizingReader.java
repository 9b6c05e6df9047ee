/*
 * Reads text with both CR LF and lone CR turned into a single LF. For example, CR LF x reads as LF
 * x.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.Reader;

public class LfNormalizingReader extends ReaderWrapper {
    private boolean afterCr;

    public LfNormalizingReader(Reader reader) {
        super(reader);
    }

    @Override
    public int read() throws IOException {
        int result = reader.read();
        // An LF directly after a CR is skipped, and the next character is read in its place.
        if (this.afterCr && result == 10) result = reader.read();

        this.afterCr = (result == 13);
        if (this.afterCr) result = 10;

        return result;
    }
}
