/*
 * Checks both Md5Digests.md5 overloads, one taking a plain File and one taking the VFS FileObject
 * that VfsFiles makes from it, against the md5sum command's output for the same file. The test
 * needs md5sum on the path.
 */
package com.drarovan.base.io;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;

import org.apache.commons.codec.binary.Hex;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class Md5DigestsTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void digestOfAFileIsWhatMd5sumPrints() throws Exception {
        File file = folder.newFile("sample.txt");
        Files.write(file.toPath(), "hello\nworld\n".getBytes());
        Process md5sum = new ProcessBuilder("md5sum", file.getPath()).start();
        // md5sum prints the hex digest before a space and the file name, so the first token is the
        // digest.
        String printed = new String(md5sum.getInputStream().readAllBytes()).split(" ")[0];

        // The raw digest bytes are hex-encoded so they can be compared as text.
        assertEquals(printed, Hex.encodeHexString(Md5Digests.md5(file)));
        assertEquals(printed, Hex.encodeHexString(Md5Digests.md5(VfsFiles.toFileObject(file))));
    }
}
