/*
 * Writes text with both CR LF and lone CR as one LF. A CR is written as LF at once, and afterCr
 * drops the LF that may follow it. For example, a CR LF CR b writes a LF LF b.
 */
package com.drarovan.base.io;

import java.io.IOException;
import java.io.Writer;

public class LfNormalizingWriter extends WriterWrapper {
    private boolean afterCr;

    public LfNormalizingWriter(Writer writer) {
        super(writer);
    }

    @Override
    public void write(int c) throws IOException {
        if (c == 13) {
            writer.write(10);
            this.afterCr = true;
        } else if (c == 10) {
            if (this.afterCr) {
                this.afterCr = false;
            } else writer.write(10);
        } else {
            this.afterCr = false;
            writer.write(c);
        }
    }
}
