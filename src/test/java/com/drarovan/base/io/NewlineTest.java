/*
 * Tests two NewlineFilter implementations, each on the reader path and the writer path, with one
 * text that mixes every line-ending form. Each filter must turn all endings into its single form,
 * whichever path is used.
 */
package com.drarovan.base.io;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import org.junit.Test;

public class NewlineTest {
    /**
     * The text holds CRLF, a lone CR, LF, a CR followed at once by a CRLF (two endings), and a
     * trailing CR at the very end.
     */
    private static final String MIXED = "a\r\nb\rc\nd\r\r\ne\r";

    private static String read(Reader reader) throws IOException {
        StringBuilder text = new StringBuilder();
        // A three-character buffer makes the reads end mid-text, e.g. "\nd\r" and then "\r\ne", so
        // a CR at the end of one read has to be matched against the start of the next.
        char[] buffer = new char[3];
        for (int n; (n = reader.read(buffer, 0, buffer.length)) != -1; ) {
            text.append(buffer, 0, n);
        }
        return text.toString();
    }

    private static String write(Writer writer, StringWriter target) throws IOException {
        writer.write(MIXED);
        // The writer is closed before the target is read, so a trailing CR it may still be holding
        // gets written out.
        writer.close();
        return target.toString();
    }

    @Test
    public void lfFilterTurnsEveryEndingIntoLf() throws IOException {
        NewlineFilter filter = new LfNormalizingFilter();
        StringWriter target = new StringWriter();

        // The CR between d and CRLF becomes its own LF, giving the empty line in "d\n\ne".
        assertEquals("a\nb\nc\nd\n\ne\n", read(filter.wrapReader(new StringReader(MIXED))));
        assertEquals("a\nb\nc\nd\n\ne\n", write(filter.wrapWriter(target), target));
    }

    @Test
    public void crlfFilterTurnsEveryEndingIntoCrlf() throws IOException {
        NewlineFilter filter = new CrlfFilter();
        StringWriter target = new StringWriter();

        assertEquals("a\r\nb\r\nc\r\nd\r\n\r\ne\r\n", read(filter.wrapReader(new StringReader(MIXED))));
        assertEquals("a\r\nb\r\nc\r\nd\r\n\r\ne\r\n", write(filter.wrapWriter(target), target));
    }
}
