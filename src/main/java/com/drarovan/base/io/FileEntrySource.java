/*
 * Gives a zip entry the content of a file: each openStream call opens a new stream on that file,
 * which the caller then owns and must close.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

/**
 * A zip entry whose content is a file.
 */
public class FileEntrySource extends ZipEntrySource {
    private final File file;

    public FileEntrySource(String name, File file) {
        super(name);
        this.file = file;
    }

    @Override
    public InputStream openStream() throws FileNotFoundException {
        return new FileInputStream(this.file);
    }
}
