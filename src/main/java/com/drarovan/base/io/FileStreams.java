/*
 * Opens a file for reading and turns the checked missing-file failure into an unchecked one, so
 * that callers need neither catch nor declare it.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class FileStreams {
    /** Opens the file; a missing file is thrown as UncheckedIOException. */
    public static InputStream openInputStream(File file) {
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * No instances: the class only holds a static helper.
     */
    private FileStreams() {
    }
}
