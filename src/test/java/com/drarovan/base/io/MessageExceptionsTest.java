/*
 * Checks how the io exceptions build their messages: the simple class name, followed by the
 * message arguments joined with commas when there are any.
 */
package com.drarovan.base.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Test;

public class MessageExceptionsTest {

    @Test
    public void exceptionsCarryTheirMessageArguments() {
        ProcessException failed = new ProcessException(Arrays.asList("ls", "-x"), new IOException("bad"));
        // The command list becomes one space-joined argument, and the cause contributes its own
        // message as the second argument.
        assertArrayEquals(new Object[] {"ls -x", "bad"}, failed.getMessageArgs());
        assertEquals("ProcessException: ls -x, bad", failed.getMessage());

        File file = new File("gone.txt");
        // With a null cause, only the file's absolute path is appended.
        assertEquals("CouldNotDeleteFileException: " + file.getAbsoluteFile(),
                new CouldNotDeleteFileException(file, null).getMessage());
        // No argument is added here, so the message is the class name alone even though a file is
        // passed.
        assertEquals("NotADirectoryException", new NotADirectoryException(file).getMessage());
    }
}
