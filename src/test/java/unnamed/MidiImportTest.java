/*
 * Tests the import_midi command. Standard MIDI files are written into a temporary folder with
 * javax.sound.midi, the command is run through ApplicationTest.run, and the printed document is
 * compared with the expected text. The tests cover tick-to-beat conversion for PPQ and SMPTE
 * timing, pairing each note-off with the note on its own track and channel, when the instrument
 * device is inserted, and refusal of bad arguments, which leaves the current document in place.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.drarovan.flt.document.core.master.device.DeviceDescriptor;

public class MidiImportTest {
   static final int ON = ShortMessage.NOTE_ON;
   static final int OFF = ShortMessage.NOTE_OFF;

   @Rule
   public TemporaryFolder folder = new TemporaryFolder();

   /** A file of one track per array of events {command, channel, pitch, velocity, tick}. */
   File write(String name, float division, int resolution, int[][]... tracks) throws Exception {
      Sequence sequence = new Sequence(division, resolution);
      for (int[][] events : tracks) {
         Track track = sequence.createTrack();
         for (int[] e : events) {
            track.add(new MidiEvent(new ShortMessage(e[0], e[1], e[2], e[3]), e[4]));
         }
      }
      File file = folder.newFile(name);
      MidiSystem.write(sequence, 1, file);
      return file;
   }

   File oneTrack() throws Exception {
      // At 480 ticks per beat, note 60 runs from tick 0 to 480 (beat 0.0, duration 1.0). Note 64
      // starts at 480 and is ended at tick 1440 by a NOTE_ON of velocity 0, giving start 1.0 and
      // duration 2.0, so the clip is 3.0 beats long.
      return write("two.mid", Sequence.PPQ, 480, new int[][] {{ON, 0, 60, 100, 0}, {OFF, 0, 60, 0, 480},
            {ON, 0, 64, 127, 480}, {ON, 0, 64, 0, 1440}});
   }

   @Test
   public void oneTrackGivesAClipSlotWithTheNotesInBeats() throws Exception {
      Application application = new Application();
      Document started = application.getDocument();
      // Velocity is scaled by 127: 100 prints as 0.787 and 127 as 1.000.
      assertEquals("clip slot 1 length 3.0\ntrack 1 instrument\n  clip two length 3.0 loop 3.0\n"
            + "    note 60 start 0.0 duration 1.0 velocity 0.787\n    note 64 start 1.0 duration 2.0 velocity 1.000\n",
            ApplicationTest.run(application, "import_midi " + oneTrack()));
      // A successful import makes a new current document.
      assertNotSame(started, application.getDocument());
   }

   /** Track 1 holds pitch 60 on two channels at once; track 3 holds only a note-off for it. */
   @Test
   public void tracksWithNotesGiveASceneAndANoteOffEndsOnlyItsTracksAndChannelsNote() throws Exception {
      // On track 1, the channel 0 note runs from 0 to 960 ticks (start 0.0, duration 2.0) and the
      // channel 1 note from 480 to 1920 (start 1.0, duration 3.0). The note-off on track 3 at 1440
      // ends neither note. Track 3 has no notes and yields no track in the output. The length 4.0
      // comes from 1920 / 480.
      File file = write("mix.mid", Sequence.PPQ, 480,
            new int[][] {{ON, 0, 60, 100, 0}, {ON, 1, 60, 100, 480}, {OFF, 0, 60, 0, 960}, {OFF, 1, 60, 0, 1920}},
            new int[][] {{ON, 0, 62, 100, 0}, {OFF, 0, 62, 0, 480}},
            new int[][] {{OFF, 0, 60, 0, 1440}});
      assertEquals("scene 1 length 4.0\ntrack 1 instrument\n  clip mix length 4.0 loop 4.0\n"
            + "    note 60 start 0.0 duration 2.0 velocity 0.787\n    note 60 start 1.0 duration 3.0 velocity 0.787\n"
            + "track 2 instrument\n  clip mix length 4.0 loop 4.0\n    note 62 start 0.0 duration 1.0 velocity 0.787\n",
            ApplicationTest.run(new Application(), "import_midi " + file));
   }

   /** 25 frames of 40 ticks: a tick is a millisecond; at 90 BPM a second is 1.5 beats. */
   @Test
   public void smpteTimeIsTurnedIntoBeatsAtTheGivenTempo() throws Exception {
      // The note lasts from 1000 to 2000 ticks, which is 1.5 to 3.0 beats at 90 BPM, so the clip
      // is 3.0 beats long.
      File file = write("smpte.mid", Sequence.SMPTE_25, 40, new int[][] {{ON, 0, 60, 127, 1000}, {OFF, 0, 60, 0, 2000}});
      assertEquals("clip slot 1 length 3.0\ntrack 1 instrument\n  clip smpte length 3.0 loop 3.0\n"
            + "    note 60 start 1.5 duration 1.5 velocity 1.000\n",
            ApplicationTest.run(new Application(), "import_midi " + file + " 90"));
   }

   @Test
   public void theInstrumentIsInsertedOnlyOnceItsDeviceIsKnown() throws Exception {
      Application application = new Application();
      File file = oneTrack();
      ApplicationTest.run(application, "import_midi " + file);
      // After the first import, track 1 has an empty device chain.
      assertEquals(List.of(), devices(application));
      // Creating this descriptor is the only step between the two imports, and after it the second
      // import's track holds a device equal to it.
      DeviceDescriptor instrument = new DeviceDescriptor(UUID.fromString("a9ffacb5-33e9-4fc7-8621-b1af31e410ef"));
      ApplicationTest.run(application, "import_midi " + file);
      assertEquals(List.of(instrument), devices(application));
   }

   @Test
   public void badArgumentsAreRefusedAndTheDocumentStays() throws Exception {
      Application application = new Application();
      Document started = application.getDocument();
      File missing = new File(folder.getRoot(), "none.mid");
      File text = folder.newFile("text.mid");
      Files.writeString(text.toPath(), "not a MIDI file");
      // One error line per command: no file argument, a BPM that is not a number, a file that does
      // not exist, and a file that is not MIDI.
      assertEquals("error: usage: import_midi FILE [BPM]\nerror: bad BPM: fast\nerror: " + missing
            + " (No such file or directory)\nerror: could not get sequence from file\n",
            ApplicationTest.run(application, "import_midi\nimport_midi x.mid fast\nimport_midi " + missing
                  + "\nimport_midi " + text + "\n"));
      // None of the refused imports replaced the document.
      assertSame(started, application.getDocument());
   }

   /**
    * Lists the devices on the first track of the current document.
    */
   private static List devices(Application application) {
      TrackList tracks = application.getDocument().getTrackList();
      return ((ChannelTrack) tracks.getTrack(0)).getDeviceChain().getDevices();
   }
}
