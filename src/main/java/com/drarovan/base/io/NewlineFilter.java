package com.drarovan.base.io;

import java.io.Reader;
import java.io.Writer;

/**
 * Turns the line endings of text that is read or written into one kind.
 */
abstract class NewlineFilter {
    public abstract Reader wrapReader(Reader reader);

    public abstract Writer wrapWriter(Writer writer);
}
