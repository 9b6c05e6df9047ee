/*
 * Tests that ZipArchiveWriter packs files under the entry names it is given and that ZipExtractor
 * unpacks them into a folder, including nested paths. It also tests that the extractor skips an
 * entry whose name would place it outside the target folder, while still extracting the entries
 * after it.
 */
package com.drarovan.base.io;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void packsFilesAndExtractsThemBack() throws Exception {
        File state = folder.newFile("state.bin");
        Files.write(state.toPath(), "plugin state".getBytes(StandardCharsets.UTF_8));
        ZipArchiveWriter archive = new ZipArchiveWriter();
        // The same source file is added under a nested name and a top-level name, so the nested
        // entry checks that extraction creates the intermediate folder.
        archive.addFile("plugin-states/one", state);
        archive.addFile("readme.txt", state);
        File zip = new File(folder.getRoot(), "archive.zip");
        archive.writeTo(new ZipOutputStream(new FileOutputStream(zip)));

        File target = folder.newFolder("out");
        ZipExtractor.getInstance().extract(zip, target);

        assertEquals("plugin state", Files.readString(new File(target, "plugin-states/one").toPath()));
        assertEquals("plugin state", Files.readString(new File(target, "readme.txt").toPath()));
    }

    @Test
    public void skipsAnEntryThatWouldLandOutsideTheFolder() throws Exception {
        File zip = new File(folder.getRoot(), "evil.zip");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            // The name climbs one level out of the target, which would put the file in the
            // temporary folder's root.
            out.putNextEntry(new ZipEntry("../escaped.txt"));
            out.write(1);
            out.putNextEntry(new ZipEntry("inside.txt"));
            out.write(2);
        }
        File target = folder.newFolder("out");

        ZipExtractor.getInstance().extract(zip, target);

        // The escaped file must be absent, and the entry after it must still be extracted with its
        // single byte.
        assertFalse(new File(folder.getRoot(), "escaped.txt").exists());
        assertEquals(1, new File(target, "inside.txt").length());
    }
}
