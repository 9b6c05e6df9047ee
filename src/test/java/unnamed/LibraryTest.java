/*
 * Drives the sample library through text commands to the application and checks the index with the
 * entries command. awaitEntries polls that command until it lists exactly the expected paths.
 * Adding, crawling, watching, pausing and removing folders each decide which files get listed. The
 * last tests build a library or index queue directly, with bounded queues, to check that stopping
 * never hangs on a full queue.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class LibraryTest {
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   @Before
   public void start() throws Exception {
      // The index folder is set before the Application starts, so each test begins with an empty
      // index.
      System.setProperty("library.index", temp.newFolder("index").getPath());
      application = new Application();
      a = temp.newFolder("a");
      b = temp.newFolder("b");
   }

   @After
   public void stop() {
      application.quit();
   }

   @Test
   public void addedFolderIsIndexedWithoutDotFoldersAndSurvivesTheCleanUp() throws Exception {
      String kick = file(a, "drums/kick.wav", "k");
      String notes = file(a, "notes.txt", "n");
      // The file under the dot folder must never appear, while notes.txt is indexed along with the
      // audio file.
      file(a, "drums/.hidden/secret.wav", "s");
      run("add_library_path a " + a);
      awaitEntries(kick, notes);
      run("add_library_path b " + b);
      String other = file(b, "other.wav", "o");
      run("rescan " + b);
      awaitEntries(kick, notes, other); // the clean-up after a's crawl ran before b's crawl
   }

   @Test
   public void searchFindsTheFilesWithTheWordAndCountsThemByType() throws Exception {
      String kick = file(a, "kick drum.wav", "k");
      String fill = file(a, "drum_fill.wav", "f");
      String loop = file(a, "Drum-Loop.flac", "l");
      String snare = file(a, "snare.wav", "s");
      run("add_library_path a " + a);
      awaitEntries(loop, fill, kick, snare);
      // The query matches the word regardless of case and across space, underscore and hyphen.
      // Matches are listed in the same order as entries, then counted per MIME type; snare has no
      // match.
      assertEquals(String.join("\n", loop, fill, kick, "audio/flac: 1", "audio/x-wav: 2", ""), run("search DRUM"));
      // No file name holds both words, so nothing matches.
      assertEquals("no match\n", run("search drum snare"));
   }

   @Test
   public void watchingFollowsNewAndDeletedFilesUntilStopped() throws Exception {
      // The trailing monitored turns on the folder watch, so files are picked up with no rescan.
      run("add_library_path a " + a + " monitored");
      String added = file(a, "sub/added.wav", "x");
      awaitEntries(added);
      new File(added).delete();
      String late = file(a, "late.wav", "");
      Thread.sleep(300);
      Files.writeString(new File(late).toPath(), "written later"); // seen only as a modification
      // added no longer appears, so the deletion was followed as well.
      awaitEntries(late);
      run("stop_monitoring " + a + "\npause\nresume"); // resume restores only the watches that were on
      // Made while the watch is off, this file is never indexed, even after monitoring starts
      // again.
      file(a, "unseen.wav", "u");
      run("start_monitoring " + a);
      String seen = file(a, "seen.wav", "s");
      awaitEntries(late, seen);
   }

   @Test
   public void removingAFolderDropsOnlyItsEntries() throws Exception {
      file(a, "one.wav", "1");
      String two = file(b, "two.wav", "2");
      run("add_library_path a " + a + "\nadd_library_path b " + b);
      // Writing one.wav again only rewrites it and returns its path for the expected list.
      awaitEntries(file(a, "one.wav", "1"), two);
      run("remove_library_path " + a);
      // Only b's entry remains once a is removed.
      awaitEntries(two);
   }

   @Test
   public void nothingIsIndexedWhilePaused() throws Exception {
      run("add_library_path a " + a + "\npause");
      String held = file(a, "held.wav", "h");
      run("rescan " + a);
      // While paused, even a rescan must leave the index empty for this half second.
      Thread.sleep(500);
      assertEquals("no entries\n", run("entries"));
      run("resume");
      awaitEntries(held);
   }

   @Test
   public void locationCommandsRunByNameAndFieldsReadBack() throws Exception {
      String one = file(a, "one.wav", "1");
      // The pause holds a's crawl in the queue, so stop_crawling can drop it before resume lets
      // the worker run.
      run("pause\nadd_library_path a " + a + "\nstop_crawling " + a + "\nresume\nadd_library_path b " + b);
      String two = file(b, "two.wav", "2");
      run("rescan " + b);
      awaitEntries(two); // a's crawl, queued before b's, was dropped
      // Restarting the crawl on a brings its file in next to b's.
      run("start_crawling " + a);
      awaitEntries(one, two);

      ObjectType type = ObjectTypes.getLibraryLocationType();
      LibraryLocation location = application.openLibrary().getLocations().get(0);
      ((LabelProperty) type.getField("label")).setValue(location, "drums");
      // The label set through the field reads back, and the folder's role is USER. library_path
      // gives the folder path as a string.
      assertEquals(List.of("drums", Role.USER, a.getPath()), List.of(((LabelProperty) type.getField("label")).getValue(location),
            ((RoleProperty) type.getField("role")).getValue(location),
            ((LibraryPathProperty) type.getField("library_path")).getValue(location)));
      // A file maps back to the library folder that holds it and to that folder's role. The temp
      // root is in no library folder, so it gives null.
      assertEquals(a, LibraryIndexer.findDirectory(new File(one)));
      assertSame(Role.USER, LibraryIndexer.findRole(new File(one)));
      assertNull(LibraryIndexer.findDirectory(temp.getRoot()));
   }

   @Test
   public void indexWorkerStopsWithAFullQueue() throws Exception {
      IndexQueueController controller = new IndexQueueController(null);
      controller.start();
      controller.pause();
      // The controller is paused so the worker holds its operation and the queue fills up behind
      // it.
      for (int i = 0; i < 17; i++) { // the worker holds the first, the queue the other 16
         controller.getQueue().put(new IndexOperation() {
            @Override
            public void applyTo(IndexWriter indexer) {
               try {
                  Thread.sleep(20);
               } catch (InterruptedException e) {
                  Thread.currentThread().interrupt();
               }
            }
         });
      }
      // stop runs on a daemon thread with a 5 s join, so a hang fails the assertion instead of
      // blocking the test run.
      Thread stop = new Thread(controller::stop);
      stop.setDaemon(true);
      stop.start();
      stop.join(5000);
      assertFalse(stop.isAlive());
   }

   @Test
   public void stoppingTheRunningCrawlEndsItsBatch() throws Exception {
      // A one-slot queue, filled in advance, blocks the crawl at its first hand-off.
      LinkedBlockingQueue queue = new LinkedBlockingQueue(1);
      FloatLibrary library = crawlHeldAtTheFullQueue(queue, 1030); // held at its first 1024 files
      Thread stop = new Thread(() -> library.stopCrawling(a));
      stop.start();
      // The pause lets stopCrawling begin while the crawl is still blocked, before the queue is
      // drained.
      Thread.sleep(200);
      queue.take();
      // Trace: after the filler, the blocked batch of 1024 files arrives and then a clean-up task.
      // The other 6 of the 1030 files are never sent.
      assertEquals(1024, ((AddMetadataTask) queue.take()).getItems().size());
      assertTrue(queue.take() instanceof CleanIndexTask);
      stop.join();
      library.shutdown();
   }

   @Test
   public void aCrawlEndedByTheShutdownLetsGoOfItsFolder() throws Exception {
      FloatLibrary library = crawlHeldAtTheFullQueue(new LinkedBlockingQueue(1), 1);
      // The library is shut down while its crawl is blocked. stopCrawling afterwards must return
      // within 5 s rather than wait on that crawl.
      library.shutdown();
      Thread stop = new Thread(() -> library.stopCrawling(a));
      stop.setDaemon(true);
      stop.start();
      stop.join(5000);
      assertFalse(stop.isAlive());
   }

   @Test
   public void badLinesPrintOneLineErrors() throws Exception {
      String notAFolder = file(a, "x.wav", "x");
      // Each bad line gets its own error: search with no text, a folder that is a file,
      // stop_crawling on a path never added, and an unknown trailing option.
      assertEquals("error: missing TEXT\nerror: not a folder: " + notAFolder + "\nerror: not a library path: " + b
            + "\nerror: not monitored: watched\n", run("search\nadd_library_path x " + notAFolder + "\nstop_crawling " + b
                  + "\nadd_library_path b " + b + " watched"));
   }

   private String run(String input) throws Exception {
      // A newline is appended so that the last command is ended like the others.
      return ApplicationTest.run(application, input + "\n");
   }

   private void awaitEntries(String... paths) throws Exception {
      String expected = String.join("\n", paths) + "\n";
      String entries = "";
      // The loop polls every 50 ms for up to 10 s, stopping once the listing equals the expected
      // paths joined by newlines. The assert then shows the last listing.
      for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end && !entries.equals(expected);) {
         Thread.sleep(50);
         entries = run("entries");
      }
      assertEquals(expected, entries);
   }

   /** A crawl of a's files, held where it hands its files to the index worker's queue, which is full. */
   private FloatLibrary crawlHeldAtTheFullQueue(LinkedBlockingQueue queue, int files) throws Exception {
      for (int i = 0; i < files; i++) {
         // The files are empty and named by number, 0.wav upward.
         file(a, i + ".wav", "");
      }
      // This task takes the queue's only slot, so the crawl's first put blocks.
      queue.put(new CleanIndexTask(null));
      FloatLibrary library = new FloatLibrary(null, new IndexWriter(null), queue);
      library.submit(new CrawlTask(a, 0L));
      // The half second gives the crawl time to reach that blocked put before the caller goes on.
      Thread.sleep(500);
      return library;
   }

   private static String file(File folder, String name, String text) throws Exception {
      File file = new File(folder, name);
      // Parent folders are made first, so names may include subfolders.
      file.getParentFile().mkdirs();
      Files.writeString(file.toPath(), text);
      return file.getPath();
   }

   private Application application;
   private File a;
   private File b;
}
