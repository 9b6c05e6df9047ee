/*
 * Collects entry sources in insertion order and writes them into a ZipOutputStream, copying each
 * source's stream in 1024-byte chunks. writeTo closes the output stream even on failure.
 */
package com.drarovan.base.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipArchiveWriter {
    private final List<ZipEntrySource> entries = new ArrayList<>();

    public int getEntryCount() {
        return this.entries.size();
    }

    public void addEntry(ZipEntrySource entry) {
        assert (entry != null);

        // The duplicate check runs only with assertions enabled and relies on the entry's equals.
        assert (!(this.entries.contains(entry)));
        this.entries.add(entry);
    }

    public void addFile(String name, File file) {
        addEntry(new FileEntrySource(name, file));
    }

    public void writeTo(ZipOutputStream writer) throws IOException {
        assert (writer != null);
        try {
            for (ZipEntrySource entry : this.entries) {
                this.writeEntry(entry, writer);
            }
        } finally {
            // Closing here allows one writeTo per output stream; the entry list is kept, so the
            // same entries can be written to another stream.
            writer.close();
        }
    }

    private void writeEntry(ZipEntrySource entry, ZipOutputStream writer) throws IOException {
        writer.putNextEntry(new ZipEntry(entry.getName()));
        InputStream stream = entry.openStream();
        try {
            byte[] buffer = new byte[1024];

            while (true) {
                int len = stream.read(buffer);
                if (len <= 0) break;
                writer.write(buffer, 0, len);
            }

            writer.closeEntry();
        } finally {
            stream.close();
        }
    }
}
