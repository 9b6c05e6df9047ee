/*
 * Reports a failed external command by keeping its words and a message text. The message is taken
 * from a cause's localized message or is given directly. The List constructors copy the list into
 * an array and delegate. getMessageArgs passes the joined command and the message to the inherited
 * formatting.
 */
package com.drarovan.base.io;

import java.util.List;

import unnamed.MessageException;
import unnamed.StringUtils;

public class ProcessException extends MessageException {
    private final String[] command;
    private final String message;

    public ProcessException(String[] command, Throwable cause) {
        super(cause);

        assert (cause != null);
        this.command = command;
        // The message is taken once here, so a cause is required.
        this.message = cause.getLocalizedMessage();
    }

    public ProcessException(List command, Throwable cause) {
        this((String[]) command.toArray(new String[command.size()]), cause);
    }

    /**
     * This constructor has no cause, so the message must be given instead.
     */
    public ProcessException(String[] command, String message) {
        assert (message != null);
        this.command = command;
        this.message = message;
    }

    public ProcessException(List command, String message) {
        this((String[]) command.toArray(new String[command.size()]), message);
    }

    @Override
    protected Object[] getMessageArgs() {
        return new Object[]{
                StringUtils.join(this.command),
                this.message};
    }
}
