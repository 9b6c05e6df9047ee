package com.drarovan.flt.document.core.master.preset;

import org.apache.commons.vfs2.FileObject;

/** A preset read from a file, which it keeps while the file is open; null once the file is let go. */
public class FileBackedPreset extends Preset {
    public void setFileObject(FileObject fileObject) {
        this.fileObject = fileObject;
    }

    private FileObject fileObject;
}
