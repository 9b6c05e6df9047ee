/*
 * Abstract base for serialization errors: concrete subclasses pass a message, a cause or nothing
 * to BaseException through these constructors.
 */
package com.drarovan.base.serial;

import unnamed.BaseException;

/** Exception thrown on Serialisation Errors
 */
public abstract class SerializationException extends BaseException {

    public SerializationException() {
        super();
    }

    public SerializationException(final String message) {
        super(message);
    }

    public SerializationException(final Throwable cause) {
        super(cause);
    }
}
