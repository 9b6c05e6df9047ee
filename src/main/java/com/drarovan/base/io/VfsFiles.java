package com.drarovan.base.io;

import java.io.File;
import java.io.UncheckedIOException;

import org.apache.commons.vfs2.FileObject;
import org.apache.commons.vfs2.FileSystemException;
import org.apache.commons.vfs2.VFS;

public final class VfsFiles {
    /** The VFS file object of a local file; a VFS failure is thrown as UncheckedIOException. */
    public static FileObject toFileObject(File file) {
        try {
            return VFS.getManager().toFileObject(file);
        } catch (FileSystemException e) {
            throw new UncheckedIOException(e);
        }
    }

    private VfsFiles() {
    }
}
