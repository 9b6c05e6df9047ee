/*
 * Writes text with every line break as CR LF. A lone LF gets a CR before it, a lone CR gets an LF
 * after it, and CR LF passes through unchanged. The afterCr flag records that the last character
 * written was a CR, so the next character or close decides whether an LF is still owed.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.Writer;

public class CrlfWriter extends WriterWrapper {
    private boolean afterCr;

    public CrlfWriter(Writer writer) {
        super(writer);
    }

    @Override
    public void write(int c) throws IOException {
        if (c == 13) {
            // With two CRs in a row, the first is completed as CR LF before the second is written.
            if (this.afterCr) writer.write(10);

            this.afterCr = true;
            writer.write(13);
        } else if (c == 10) {
            if (!(this.afterCr)) {
                writer.write(13);
            }

            this.afterCr = false;
            writer.write(10);
        } else {
            if (this.afterCr) {
                writer.write(10);
            }

            this.afterCr = false;
            writer.write(c);
        }
    }

    @Override
    public void close() throws IOException {
        // a CR at the very end still gets its LF
        if (this.afterCr) {
            this.afterCr = false;
            writer.write(10);
        }
        super.close();
    }
}
