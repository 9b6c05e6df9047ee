/*
 * Reads the header, refuses a file that already has resources, appends the archive, then writes
 * the archive's offset into the header. The order matters: the offset is the file's length taken
 * before the append.
 */
package com.drarovan.base.serial.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.zip.ZipOutputStream;

import com.drarovan.base.io.BinaryStreams;
import com.drarovan.base.io.ZipArchiveWriter;

/** Attaches resources to a serial file: appends them as a zip archive and marks its offset in the file's header. */
public final class ResourceAttacher {
    public static void attach(final File file, final ZipArchiveWriter archive)
        throws FileAleadyHasResourcesAttachedException, InvalidFileHeaderException, IOException {
        final FileHeader header;
        try (InputStream in = new FileInputStream(file)) {
            header = FileHeader.read(in);
        }
        // A nonzero offset means that an archive is attached already.
        if (header.getResources() != 0) {
            throw new FileAleadyHasResourcesAttachedException(file + " has resources attached already");
        }
        // The archive starts at the old end of the file; a 1000-byte file gets offset 1000.
        final long offset = file.length();
        archive.writeTo(new ZipOutputStream(new FileOutputStream(file, true)));
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // Overwrites the 16 hex digits in place, so the header keeps its length. For the
            // format "song" this is byte 22.
            out.seek(header.getResourcesPosition());
            BinaryStreams.writeHexLongToFile(out, offset, 16);
        }
    }

    private ResourceAttacher() {
    }
}
