/*
 * Writes a byte array as a file's whole content, creating the file or replacing what it held.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/** Whole-file helpers. */
public final class FileUtil {
    public static void writeBytes(File file, byte[] bytes) throws IOException {
        Files.write(file.toPath(), bytes);
    }

    private FileUtil() {
    }
}
