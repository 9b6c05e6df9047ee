/*
 * Reports a failed directory deletion. It wraps the causing exception and passes the directory's
 * absolute path as the only argument to the inherited message formatting.
 */
package com.drarovan.base.io;

import java.io.File;

import unnamed.MessageException;

public class CouldNotDeleteDirectoryException extends MessageException {
    private File directory;

    public CouldNotDeleteDirectoryException(
            File directory,
            Exception cause) {
        super(cause);
        this.directory = directory;
    }

    @Override
    protected Object[] getMessageArgs() {
        return new Object[]{this.directory.getAbsoluteFile()
        };
    }
}
