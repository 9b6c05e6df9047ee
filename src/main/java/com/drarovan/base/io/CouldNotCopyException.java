/*
 * Abstract base for copy failures that keeps the source file, the destination file and the causing
 * exception. It passes both absolute paths to the inherited message formatting, source first and
 * destination second.
 */
package com.drarovan.base.io;

import java.io.File;

import unnamed.MessageException;

public abstract class CouldNotCopyException extends MessageException {
    private File source;
    private File destination;

    protected CouldNotCopyException(
            File source,
            File destination,
            Exception cause) {
        super(cause);
        this.source = source;
        this.destination = destination;
    }

    @Override
    protected Object[] getMessageArgs() {
        return new Object[]{this.source.getAbsoluteFile(),
                this.destination.getAbsoluteFile()};
    }
}
