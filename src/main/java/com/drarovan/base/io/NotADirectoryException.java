/*
 * Holds a file that is not a directory and does not override getMessageArgs.
 */
package com.drarovan.base.io;

import java.io.File;

import unnamed.MessageException;

public class NotADirectoryException extends MessageException {
    private File file;

    public NotADirectoryException(File file) {
        this.file = file;
    }
}
