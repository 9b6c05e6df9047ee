/*
 * Drives the file caches and the document loader against files written to a temporary folder. Each
 * test gets a fresh Application whose library index lives in its own folder and which is quit
 * afterwards. The cache tests cover four behaviours: one load shared by concurrent requests,
 * eviction past capacity, dropping entries on file change or expiry, and a separate entry for each
 * reference id. The remaining tests feed a load or open_project command to the application and
 * compare its printed report.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;
import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.drarovan.flt.document.core.master.device.DeviceDocument;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.file.FileLoadCallback;

public class FileCacheTest {
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   @Before
   public void start() throws Exception {
      // The property is set before the Application is constructed so that the index folder it
      // picks up belongs to this test alone.
      System.setProperty("library.index", temp.newFolder("index").getPath());
      application = new Application();
   }

   @After
   public void stop() {
      // The Application is quit after each test so that its watches and workers do not carry over
      // into the next one.
      application.quit();
   }

   @Test
   public void cacheLoadsAFileOnceKeepsTheNewestAndDropsChangedAndExpiredFiles() throws Exception {
      // A capacity of 2 means the third distinct file loaded pushes out the oldest.
      GenericFileCache cache = new GenericFileCache(TaskRunner.getContext(), 2);
      File a = document("a.flt", "data { x: 1 }");
      File b = document("b.flt", "data { x: 2 }");
      File c = document("c.flt", "data { x: 3 }");
      File sample = document("s.flt", "multisample {}");
      Thread.sleep(300); // files made while the cache watches their folder would be dropped as they appear
      // Callbacks may arrive on threads other than the test's, so the list is synchronized and a
      // latch waits until both have run.
      List<Object> loaded = Collections.synchronizedList(new ArrayList<>());
      CountDownLatch both = new CountDownLatch(2);
      for (int i = 0; i < 2; i++) {
         cache.requestLoad(a, "", new FileLoadCallback() {
            @Override
            public void loadCompleted(Object object, File file) {
               loaded.add(object);
               both.countDown();
            }

            @Override
            public void loadFailed(Exception exception) {
            }
         });
      }
      assertTrue(both.await(10, TimeUnit.SECONDS));
      // Both requests name the same file with an empty reference id, so both get the very same
      // loaded object.
      assertSame(loaded.get(0), loaded.get(1));

      cache.get(b, "");
      cache.get(c, "");
      // Trace: a, then b, then c makes three entries in a cache of two, so a, the first in, is
      // evicted.
      assertFalse(cache.holds(a)); // the oldest went past the capacity
      assertTrue(cache.holds(b));

      Files.writeString(b.toPath(), Files.readString(b.toPath()).replace("x: 2", "x: 22"));
      // The loop polls up to 100 times every 50 ms, about 5 s, for the folder watch to drop b.
      for (int i = 0; i < 100 && cache.holds(b); i++) {
         Thread.sleep(50);
      }
      assertFalse(cache.holds(b)); // the watch saw the change
      // Fetching b again reloads it from disk, and the printed tree shows the edited value with
      // two-space indentation.
      assertEquals("data {\n  x: 22\n}", cache.get(b, "").toString());

      // The holds check runs after an 800 ms sleep, well past the 300 given here.
      MultisampleCache expiring = new MultisampleCache(TaskRunner.getContext(), 300);
      Object first = expiring.get(sample, "");
      assertTrue(expiring.holds(sample));
      assertNotSame(first, expiring.get(sample, "")); // each caller gets its own sealed copy
      assertTrue(((Multisample) first).isSealed());
      // After this wait the entry must have expired without any further access.
      Thread.sleep(800);
      assertFalse(expiring.holds(sample));
   }

   @Test
   public void eachReferenceIdOfAFileHasItsOwnEntry() throws Exception {
      GenericFileCache cache = new GenericFileCache(TaskRunner.getContext(), 4);
      File a = document("a.flt", "data { x: 1 }");
      Object[] loaded = new Object[2];
      CountDownLatch both = new CountDownLatch(2);
      for (int i = 0; i < 2; i++) {
         int index = i;
         cache.requestLoad(a, "id" + i, new FileLoadCallback() {
            @Override
            public void loadCompleted(Object object, File file) {
               loaded[index] = object;
               both.countDown();
            }

            @Override
            public void loadFailed(Exception exception) {
            }
         });
      }
      assertTrue(both.await(10, TimeUnit.SECONDS));
      assertNotSame(loaded[0], loaded[1]);
      assertSame(loaded[1], cache.get(a, "id1"));
      cache.invalidate(a);
      assertNotSame(loaded[1], cache.get(a, "id1"));
   }

   @Test
   public void deviceCacheForgetsAnEvictedDeviceByItsUuid() throws Exception {
      // The second load of the same path is reported as coming from the cache.
      File file = document("device.flt", "device { id: \"synth\" }");
      String device = "device {\n  id: \"synth\"\n}\n";
      assertEquals("document device\n" + device + "document device (from the cache)\n" + device,
            run("load " + file + "\nload " + file));
      // The UUID read from the cached device document finds the device until the file is
      // invalidated; after that, lookup throws DeviceNotFoundException.
      UUID uuid = ((DeviceDocument) AppRegistry.deviceCache().get(file, "")).getUuid();
      assertEquals("synth", AppRegistry.deviceCache().getDevice(uuid).getId());
      AppRegistry.deviceCache().invalidate(file);
      try {
         AppRegistry.deviceCache().getDevice(uuid);
         fail();
      } catch (DeviceNotFoundException e) {
      }
   }

   @Test
   public void soundAndMidiFilesComeBackAsTheirClips() throws Exception {
      File wav = new File(temp.getRoot(), "tone.wav");
      // 8000 bytes of 16-bit mono give 4000 frames, and 4000 frames at 8000 Hz is the 0.5 s in the
      // printed clip.
      AudioFormat format = new AudioFormat(8000, 16, 1, true, false);
      AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[8000]), format, 4000),
            AudioFileFormat.Type.WAVE, wav);
      assertEquals("audio\nclip slot 1 length 1.0\ntrack 1 audio\n  audio clip tone: 1 channels, 8000.0 Hz, 0.5 s\n",
            run("load " + wav));
      // The note runs from tick 0 to 960 at 480 ticks per quarter, so its duration is 2.0.
      // Velocity 100 of 127 prints as 0.787.
      assertEquals("midi\nclip slot 1 length 2.0\ntrack 1 instrument\n  clip tune length 2.0 loop 2.0\n"
            + "    note 60 start 0.0 duration 2.0 velocity 0.787\n", run("load " + midi("tune.mid")));
      String notes = document("notes.txt", "").getPath();
      // A .txt file exists but has no known type. A path with an extra x does not exist, so it is
      // reported as not a file.
      assertEquals("error: unknown type: " + notes + "\nerror: not a file: " + notes + "x\n",
            run("load " + notes + "\nload " + notes + "x"));
   }

   @Test
   public void projectLoadsEachFileItRefersToOrSaysWhyNot() throws Exception {
      File wav = new File(temp.getRoot(), "beep.wav");
      AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(new byte[16000]), new AudioFormat(8000, 16, 2,
            true, false), 4000), AudioFileFormat.Type.WAVE, wav);
      midi("tune.mid");
      File project = document("project.flt", "float_document#46 { files: [\n"
            + "  float_core.sample_reference#63 { path: \"beep.wav\" name#1298: \"Beep\" }\n"
            + "  float_core.file_reference#19 { path: \"tune.mid\" }\n"
            + "  float_core.file_reference#19 { path: \"gone.wav\" name#1298: \"Gone\" }\n] }");
      String root = temp.getRoot().getPath();
      assertEquals("Beep (" + root + "/beep.wav): clip slot 1 length 1.0\ntrack 1 audio\n"
            + "  audio clip beep: 2 channels, 8000.0 Hz, 0.5 s\n"
            + "tune.mid (" + root + "/tune.mid): clip slot 1 length 2.0\ntrack 1 instrument\n"
            + "  clip tune length 2.0 loop 2.0\n    note 60 start 0.0 duration 2.0 velocity 0.787\n"
            + "Gone (" + root + "/gone.wav): error: no such file\nloaded\n", run("open_project " + project));
   }

   private File midi(String name) throws Exception {
      // One track holds a single note 60 at velocity 100, on at tick 0 and off at 960, written as
      // a type 0 MIDI file.
      Sequence sequence = new Sequence(Sequence.PPQ, 480);
      Track track = sequence.createTrack();
      track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, 60, 100), 0));
      track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, 60, 0), 960));
      File file = new File(temp.getRoot(), name);
      MidiSystem.write(sequence, 0, file);
      return file;
   }

   private File document(String name, String tree) throws Exception {
      File file = new File(temp.getRoot(), name);
      // Only .flt files get this header line ahead of their tree; any other name is written with
      // the text alone.
      Files.writeString(file.toPath(), (name.endsWith(".flt") ? "float-document 000001425de575dc 0000000000000000\n" : "")
            + tree);
      return file;
   }

   private String run(String input) throws Exception {
      // Runs the input through the shared ApplicationTest helper and returns what the application
      // printed.
      return ApplicationTest.run(application, input);
   }

   private Application application;
}
