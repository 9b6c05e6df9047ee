/*
 * Rewrites line endings from the wrapped reader so that a lone CR, a lone LF and a CRLF each come
 * out as CRLF; only the single-character read is overridden.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.Reader;

public class CrlfReader extends ReaderWrapper {
    /**
     * afterCr means the last char returned was a CR, so a following LF completes that pair;
     * pendingChar holds a char read ahead for the next call.
     */
    private boolean afterCr;
    private boolean hasPending;
    private int pendingChar;

    public CrlfReader(Reader reader) {
        super(reader);
    }

    @Override
    public int read() throws IOException {
        int result = (this.hasPending) ? this.pendingChar : reader.read();
        this.hasPending = false;
        if (result == 10) {
            if (this.afterCr) this.afterCr = false;
            else {
                this.afterCr = true;
                this.hasPending = true;
                this.pendingChar = 10;
                result = 13;
            }
        } else if (result == 13) {
            if (this.afterCr) {
                this.afterCr = false;
                this.hasPending = true;
                this.pendingChar = 13;
                result = 10;
            } else this.afterCr = true;
        } else if (this.afterCr) {
            this.afterCr = false;
            this.hasPending = true;
            this.pendingChar = result;
            result = 10;
        }

        return result;
    }
}
