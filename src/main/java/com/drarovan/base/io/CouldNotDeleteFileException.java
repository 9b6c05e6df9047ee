/*
 * Reports a failed file deletion. It wraps the causing exception and passes the file's absolute
 * path as the single argument to the inherited message formatting.
 */
package com.drarovan.base.io;

import java.io.File;

import unnamed.MessageException;

public class CouldNotDeleteFileException extends MessageException {
    private File file;

    public CouldNotDeleteFileException(
            File file,
            Exception cause) {
        super(cause);
        this.file = file;
    }

    @Override
    protected Object[] getMessageArgs() {
        return new Object[]{this.file.getAbsoluteFile()
        };
    }
}
