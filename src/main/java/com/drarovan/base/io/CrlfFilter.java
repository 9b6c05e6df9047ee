/*
 * Newline filter that builds a new CrlfReader or CrlfWriter around each reader or writer it is
 * given.
 */
package com.drarovan.base.io;

import java.io.Reader;
import java.io.Writer;

class CrlfFilter extends NewlineFilter {
    @Override
    public Reader wrapReader(Reader reader) {
        return new CrlfReader(reader);
    }

    @Override
    public Writer wrapWriter(Writer writer) {
        return new CrlfWriter(writer);
    }
}
