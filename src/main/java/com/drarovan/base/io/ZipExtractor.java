/*
 * Unpacks a zip stream into a Commons VFS folder through overridable hooks. The File and
 * FileObject overloads open the archive and lead into extract(ZipInputStream, FileObject). That
 * method walks the entries, resolves a target with resolveTarget, opens it with
 * createOutputStream, copies the bytes and then calls onEntryExtracted. A null target or null
 * stream skips that entry, and checked exceptions escape undeclared through sneakyThrow.
 */
package com.drarovan.base.io;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.vfs2.FileContent;
import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.NameScope;

public class ZipExtractor {
    /**
     * Shared instance of the base class, built once in the static initializer; subclasses use the
     * protected constructor.
     */
    private static ZipExtractor instance;

    static {
        instance = new ZipExtractor();
    }

    public static ZipExtractor getInstance() {
        return instance;
    }

    protected ZipExtractor() {
    }

    public final void extract(File file, File targetFolder) throws FileNotFoundException {
        // A missing file fails here with FileNotFoundException before any entry is read.
        extract(new ZipInputStream(new BufferedInputStream(new FileInputStream(file))), targetFolder);
    }

    public final void extract(ZipInputStream stream, File targetFolder) {
        extract(stream, VfsFiles.toFileObject(targetFolder));
    }

    public final void extract(FileObject file, FileObject targetFolder) {
        try {
            FileContent content = file.getContent();

            try {
                InputStream stream = content.getInputStream();

                extract(new ZipInputStream(stream), targetFolder);
            } finally {
                // An IOException from closing the content is dropped, so it cannot replace an
                // exception already thrown from the try block.
                try {
                    content.close();
                } catch (IOException ignored) {
                }
            }
        } catch (FileSystemException e) {
            throw sneakyThrow(e);
        }
    }

    public void extract(ZipInputStream input, FileObject targetFolder) {
        // The finally block closes the input, so this method takes ownership of the stream.
        // Because any Throwable is rethrown undeclared, a caller wanting the IOException must
        // catch Exception, since catching IOException alone does not compile.
        try {
            try {
                byte[] buffer = new byte[65536];

                while (true) {
                    ZipEntry entry = input.getNextEntry();
                    if (entry == null) break;
                    // Directory entries are skipped; no folder is created for them here.
                    if (!(entry.isDirectory())) {
                        FileObject targetFile = resolveTarget(entry, targetFolder);
                        if (targetFile == null) {
                            continue;
                        }

                        OutputStream stream = createOutputStream(entry, targetFile);
                        if (stream != null) {
                            try {
                                int readBytes;
                                // ZipInputStream read returns -1 at the end of the current entry,
                                // not of the whole archive; the 65536-byte buffer is reused for
                                // every entry.
                                while ((readBytes = input.read(buffer, 0, buffer.length)) != -1) {
                                    stream.write(buffer, 0, readBytes);
                                }

                                stream.close();

                                onEntryExtracted(entry, targetFile);
                                continue;
                            } finally {
                                stream.close();
                            }
                        }
                    }
                }
            } finally {
                input.close();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    protected void onEntryExtracted(ZipEntry entry, FileObject targetFile) {
    }

    protected OutputStream createOutputStream(ZipEntry entry, FileObject targetFile) {
        try {
            return targetFile.getContent().getOutputStream();
        } catch (FileSystemException e) {
            throw sneakyThrow(e);
        }
    }

    protected FileObject resolveTarget(ZipEntry entry, FileObject targetFolder) {
        try {
            FileObject target = targetFolder.resolveFile(entry.getName());
            // Entries whose names resolve outside targetFolder, such as ../outside.txt, return
            // null and are skipped by the caller.
            if (!targetFolder.getName().isDescendent(target.getName(), NameScope.DESCENDENT)) {
                return null;
            }
            return target;
        } catch (FileSystemException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the given exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast unchecked, so nothing is converted; the RuntimeException return
        // type lets callers write throw sneakyThrow(e), so the compiler sees the path end.
        throw (T) thrown;
    }
}
