/*
 * Abstract zip entry source: a fixed name plus an openStream supplied by subclasses that may throw
 * FileNotFoundException.
 */
package com.drarovan.base.io;

import java.io.FileNotFoundException;
import java.io.InputStream;

public abstract class ZipEntrySource {
    private final String name;

    protected ZipEntrySource(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    public abstract InputStream openStream() throws FileNotFoundException;
}
