/*
 * Saves a document-info record with a non-ASCII title and two flags into a temporary folder, loads
 * it back from the same folder, and checks each field and the byte size of the file that was
 * written.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DocumentInfoTest {
   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   @Test
   public void savesAndLoadsTheDocumentInfoFile() throws Exception {
      File dir = folder.getRoot();
      // The title mixes an accented Latin letter with a CJK character, so the save has to take the
      // wider text form that the size check counts.
      new DocumentInfo("Tïtle 中", "Artist", true, false).save(dir);

      DocumentInfo info = DocumentInfo.load(dir);

      assertEquals("Tïtle 中", info.getTitle());
      assertEquals("Artist", info.getArtist());
      assertTrue(info.isLocked());
      assertFalse(info.isPublished());
      // 16-bit title (4 + 2*7), 8-bit artist (4 + 6), two flags
      assertEquals(30, new File(dir, "document-info").length());
   }
}
