/*
 * Newline filter that wraps each reader or writer in a new LfNormalizingReader or
 * LfNormalizingWriter.
 */
package com.drarovan.base.io;

import java.io.Reader;
import java.io.Writer;

class LfNormalizingFilter extends NewlineFilter {
    @Override
    public Reader wrapReader(Reader reader) {
        return new LfNormalizingReader(reader);
    }

    @Override
    public Writer wrapWriter(Writer writer) {
        return new LfNormalizingWriter(writer);
    }
}
