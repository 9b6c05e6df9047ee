/*
 * Tests document files on disk. Covered are the open and save console words with the text tree
 * format and its header line, the upgrading of fields when a file is opened, one-line error
 * reports, and resource archives attached with ResourceAttacher. The test also checks a
 * FloatFileFormat write and read of a LibraryLocation, and Checksum equality from MD5 digests.
 * Files are written into the temporary folder by the file and path helpers, and open prints the
 * tree it read.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.drarovan.base.io.Md5Digests;
import com.drarovan.base.io.ZipArchiveWriter;
import com.drarovan.base.serial.file.FileAleadyHasResourcesAttachedException;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.base.serial.file.ResourceAttacher;
import com.drarovan.flt.document.file.FloatFileFormat;

public class DocumentFileTest {
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   @Before
   public void start() throws Exception {
      System.setProperty("library.index", temp.newFolder("index").getPath());
      application = new Application();
   }

   @After
   public void stop() {
      application.quit();
   }

   @Test
   public void saveWithNothingOpenedIsRefused() throws Exception {
      // save needs a document read by open first.
      assertEquals("error: nothing opened: save writes what open read\n", run("save " + path("doc.flt")));
   }

   @Test
   public void oldFileComesBackWithEachNewerConverterAppliedOnce() throws Exception {
      // In this text, @1 and @2 label objects, and a later field refers to a labelled object by
      // its tag.
      String old = file("old.flt", "float-document 000000000000000b 0000000000000000\n"
            + "float_document#46 { items: [\n"
            + "  float_core.audio_note_event#212 {}\n"
            + "  float_core.decimal_value_type#123 @1 { min#292: 0.25 }\n"
            + "  float_core.decimal_value_atom#289 { value_type#702: @1 value#712: 0.75 }\n"
            + "  float_core.decimal_value_type#123 { min#292: -1.0 }\n"
            + "  float_core.device_contents#151 { device_type#391: byte 1 proxy_in_ports: [ #154 {} ]\n"
            + "    child_components: [] child_component_editor_states: [] }\n"
            + "  float_core.file_reference#19 { checksum: \"0123\" }\n"
            + "  float_core.generic_module_preset#211 { identifier#697: \"OLD\" }\n"
            + "  float_core.effect_track#213 {}\n"
            + "  float_core.automation_lane#271 @2 { atom_reference: float_core.simple_atom_reference#241 {} }\n"
            + "  float_core.arrangement_automation_timeline#290 { automation_lane#1228: @2 }\n"
            + "] }\n");
      String opened = run("open " + old);
      // Each check below looks for a field or object that is not in the written text but is in the
      // tree that open prints.
      assertTrue(opened, opened.contains("float_core.audio_note_event#212 {\n"
            + "      sample_start_time#3076: 0.0\n      sample_stop_time#3077: 1.0\n    }"));
      // The value type that the atom refers to through @1 gets the atom's value 0.75 as its
      // default.
      assertTrue(opened, opened.contains("min#292: 0.25\n      default_value#891: 0.75\n"));
      // The value type no atom refers to gets its min, -1.0, as its default.
      assertTrue(opened, opened.contains("min#292: -1.0\n      default_value#891: -1.0\n"));
      // The bare #154 entry in proxy_in_ports becomes a proxy_in_port_component labelled @2, with
      // a port object added.
      assertTrue(opened, opened.contains("proxy_in_ports: [\n        float_core.proxy_in_port_component#154 @2 {\n"
            + "          port#301: float_core.audio_port#242 {"));
      assertTrue(opened, opened.contains("is_inport#500: false\n            channel_count#372: 2\n"));
      // child_components, empty in the file, now refers to that @2 component.
      assertTrue(opened, opened.contains("child_components: [\n        @2\n      ]"));
      assertTrue(opened, opened.contains("x#17: 80\n            y#18: 80\n            color#19: color 0.6 0.6 0.6 1.0"));
      assertTrue(opened, opened.contains("suggest_for_note_input#4846: false\n      suggest_for_audio_input#4847: false"));
      // The plain checksum string is moved into a file_checksum object, and a default name is
      // added.
      assertTrue(opened, opened.contains("float_core.file_reference#19 {\n      checksum#1299: float_core.file_checksum#482 {\n"
            + "        checksum: \"0123\"\n      }\n      name#1298: \"Unnamed sample\"\n"));
      // The preset identifier "OLD" becomes "CONTENTS".
      assertTrue(opened, opened.contains("identifier#697: \"CONTENTS\""));
      // The effect track gains a field holding a UUID.
      assertTrue(opened, opened.contains("float_core.effect_track#213 {\n      #2641: uuid "));
      // The timeline's automation_lane reference is replaced by an atom_reference.
      assertTrue(opened, opened.contains("float_core.arrangement_automation_timeline#290 {\n      atom_reference: @"));

      String saved = path("new.flt");
      assertEquals(opened, run("save " + saved + "\nopen " + saved)); // no converter runs again: same UUID
      // The file written by save starts with the header shown here.
      assertTrue(Files.readString(new File(saved).toPath()).startsWith("float-document 000001425de575dc 0000000000000000\n"));

      // This file has another first header field, and its device_contents has device_type byte 2.
      String newer = file("newer.flt", "float-document 0000000000000014 0000000000000000\n"
            + "float_core.device_contents#151 { device_type#391: byte 2 list: [ float_core.audio_note_event#212 {} ] }");
      // The note event still gains its sample times, but this device_contents gets
      // suggest_for_audio_input true.
      assertEquals("float_core.device_contents#151 {\n  device_type#391: byte 2\n  list: [\n"
            + "    float_core.audio_note_event#212 {\n      sample_start_time#3076: 0.0\n      sample_stop_time#3077: 1.0\n"
            + "    }\n  ]\n  suggest_for_note_input#4846: false\n  suggest_for_audio_input#4847: true\n}\n", run("open " + newer));
   }

   @Test
   public void badFilesAreRefusedInOneLine() throws Exception {
      // A header whose two fields are all zeros, used to prefix the broken bodies below.
      String header = "float-document 0000000000000000 0000000000000000\n";
      // Every failure prints one line, "error: cannot read PATH: reason". Parse errors are named
      // by their exception's simple class name.
      assertEquals("error: cannot read " + path("a") + ": the file has no header\n",
            run("open " + file("a", "just text")));
      assertEquals("error: cannot read " + path("b") + ": UnexpectedTokenException\n",
            run("open " + file("b", header + "float_document#46 { x: }")));
      assertEquals("error: cannot read " + path("c") + ": ScannerException\n",
            run("open " + file("c", header + "float_document#46 { x: \"open")));
      // @2 is used before any object has that label.
      assertEquals("error: cannot read " + path("d") + ": @2 stands for no object before it\n",
            run("open " + file("d", header + "#1 { x: @2 }")));
      // 300 does not fit a byte field.
      assertEquals("error: cannot read " + path("e") + ": ValueOutOfRangeException\n",
            run("open " + file("e", header + "#1 { x: byte 300 }")));
      // replace("0 0", "1 0") changes the last digit of the first header field to 1. The body is
      // then one #290 object that lacks automation_lane#1228.
      assertEquals("error: cannot read " + path("f") + ": no automation_lane#1228 in #290\n",
            run("open " + file("f", header.replace("0 0", "1 0") + "#290 {}")));
   }

   @Test
   public void attachedResourcesAreReadBackAttachedOnceAndKeptBySave() throws Exception {
      // This document header matches the one that save writes above.
      String saved = file("doc.flt", "float-document 000001425de575dc 0000000000000000\nfloat_document#46 {}");
      ZipArchiveWriter archive = new ZipArchiveWriter();
      archive.addFile("plugin-states/a.state", new File(file("a.state", "A")));
      archive.addFile("plugin-states/b.state", new File(file("b.state", "B")));
      // The two plugin state files are attached to the document file as a zip archive.
      ResourceAttacher.attach(new File(saved), archive);
      String listed = "float_document#46 {}\nresource plugin-states/a.state\nresource plugin-states/b.state\n";
      // open lists the attached resources by their archive paths after the tree.
      assertEquals(listed, run("open " + saved));
      // A copy made by save lists the same two resources, so save keeps them.
      assertEquals(listed, run("save " + path("copy.flt") + "\nopen " + path("copy.flt")));
      try {
         // Attaching to a file that already carries resources throws
         // FileAleadyHasResourcesAttachedException.
         ResourceAttacher.attach(new File(saved), new ZipArchiveWriter());
         fail();
      } catch (FileAleadyHasResourcesAttachedException e) {
      }
      try {
         // A file that does not start with a valid header throws InvalidFileHeaderException.
         ResourceAttacher.attach(new File(file("plain.txt", "float-document but no header")), new ZipArchiveWriter());
         fail();
      } catch (InvalidFileHeaderException e) {
      }
   }

   @Test
   public void objectIsWrittenThroughItsTypesFieldsAndMadeAgainOnRead() throws Exception {
      LibraryLocation location = LibraryLocation.create("Drums", "/samples/drums", Role.USER);
      File file = new File(path("location.flt"));
      // The location is written with FloatFileFormat and read back from the same file.
      Files.write(file.toPath(), FloatFileFormat.getInstance().write(location));
      FloatFileFormat.Contents contents = FloatFileFormat.getInstance().read(file);
      // The tree shows each field by name and id, with the role as the string "user".
      assertEquals("library_location {\n  label#792: \"Drums\"\n  role#4689: \"user\"\n"
            + "  library_path#793: \"/samples/drums\"\n}\n", com.drarovan.flt.document.file.TreeText.write(contents.getTree()));
      // The read also builds a LibraryLocation object whose label, role and path equal the ones
      // written.
      LibraryLocation read = (LibraryLocation) contents.getObject();
      assertEquals("Drums", read.getLabel());
      assertEquals(Role.USER, read.getRole());
      assertEquals("/samples/drums", read.getLibraryPath());
   }

   @Test
   public void checksumsOfEqualFilesAreEqual() throws Exception {
      // The checksums are built from the MD5 of each file's bytes.
      Checksum a = Checksum.fromBytes(Md5Digests.md5(new File(file("a", "same"))));
      Checksum copy = Checksum.fromBytes(Md5Digests.md5(new File(file("copy", "same"))));
      Checksum other = Checksum.fromBytes(Md5Digests.md5(new File(file("other", "not the same"))));
      // The two files with the same content give equal checksums with equal hash codes. Different
      // content gives unequal checksums.
      assertEquals(a, copy);
      assertEquals(a.hashCode(), copy.hashCode());
      assertNotEquals(a, other);
   }

   private String run(String input) throws Exception {
      return ApplicationTest.run(application, input);
   }

   private String path(String name) {
      return new File(temp.getRoot(), name).getPath();
   }

   /**
    * Writes the text into the temporary folder and returns the file's path.
    */
   private String file(String name, String content) throws Exception {
      Files.writeString(new File(path(name)).toPath(), content);
      return path(name);
   }

   private Application application;
}
