/*
 * Tests clip editing through console words and one direct call: doubling a clip's length, copying
 * arranger automation into a clip, pasting automation into a clip, and undoing each of these.
 * Setup imports a two-track MIDI file, so each track has a 4-beat clip in slot 1. A repeated copy
 * into the same clip updates the last command in place. A copy with another mapping, or one made
 * after another edit, becomes a new undo step. The last test builds a ClipSelectionIndex by hand
 * to check how it groups selected notes by clip.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import javax.sound.midi.MidiEvent;
import javax.sound.midi.MidiSystem;
import javax.sound.midi.Sequence;
import javax.sound.midi.ShortMessage;
import javax.sound.midi.Track;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClipEditingTest {
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   @Before
   public void start() throws Exception {
      System.setProperty("library.index", temp.newFolder("index").getPath());
      application = new Application();
      // Two tracks, each holding a clip with notes 60 at beat 0 and 62 at beat 2.
      run("import_midi " + midi(temp.getRoot(), 2));
   }

   @After
   public void stop() {
      application.quit();
   }

   @Test
   public void doublingAClipRepeatsItsNotesKeepsItsPlayStartAndUndoes() throws Exception {
      NoteClip original = clip(1);
      // The play start is set to 1.0 so the test can check below that doubling keeps it.
      original.getPlayback().setPlayStart(1.0);
      // The 4-beat clip becomes 8 beats long. Its two notes repeat 4 beats later, so starts 0 and
      // 2 gain copies at 4 and 6.
      assertEquals("clip tune length 8.0 loop 8.0\n    note 60 start 0.0 duration 1.0 velocity 0.787\n"
            + "    note 62 start 2.0 duration 1.0 velocity 0.787\n    note 60 start 4.0 duration 1.0 velocity 0.787\n"
            + "    note 62 start 6.0 duration 1.0 velocity 0.787\n", run("double_clip_length 1 1"));
      assertEquals(1.0, clip(1).getPlayStart(), 0);
      // The first undo prints the undone step and then the restored clip, whose text equals
      // original.toString(). A second undo has nothing left to undo.
      assertEquals("undid Double Clip Length\n" + original + "\nnothing to undo\n", run("undo\nundo"));
      // Undo puts back the very same clip object, not an equal copy.
      assertSame(original, clip(1));
      // Only two tracks and one filled slot exist, so track 3 and slot 2 of track 1 are each
      // refused with one error line.
      assertEquals("error: no track 3\nerror: no slot 2 on track 1\n", run("copy_clip 3 1\ncopy_clip 1 2"));
   }

   @Test
   public void copiedAutomationGoesIntoTheClipAndARepeatedCopyOnlyMovesIt() throws Exception {
      // Automation points on track 1 at beats 0, 2, 4 and 6.
      run("automation_point 1 0 0.1\nautomation_point 1 2 0.5\nautomation_point 1 4 0.9\nautomation_point 1 6 0.2");
      // copy_automation TRACK SLOT CLIP_BEAT START END copies the range 0..4 into the clip at beat
      // 0. The point at 4 is included and the point at 6 is left out. The text after the third
      // newline holds the resulting envelope.
      assertEquals("envelope instrument [0.0=0.1, 2.0=0.5, 4.0=0.9]\nrange 0.0..4.0",
            run("copy_automation 1 1 0 0 4").split("\n", 4)[3].trim());
      // Keep the command so the next copy can be checked for reusing it.
      Command copy = application.getDocument().getLastCommand();
      // Copying the same range again at clip beat 2 shifts every point by 2: 0, 2, 4 become 2, 4,
      // 6. The last command is still the same object, now with a clip start of 2.0.
      assertEquals("envelope instrument [2.0=0.1, 4.0=0.5, 6.0=0.9]\nrange 2.0..6.0",
            run("copy_automation 1 1 2 0 4").split("\n", 4)[3].trim());
      assertSame(copy, application.getDocument().getLastCommand());
      assertEquals(2.0, ((AutomationPasteCommand) copy).getClipStart(), 0);

      // Pasting into track 2, slot 1 prints the envelope as it was last copied, at 2..6.
      assertEquals("envelope instrument [2.0=0.1, 4.0=0.5, 6.0=0.9]\nrange 2.0..6.0",
            run("paste_automation 2 1").split("\n", 4)[3].trim());
      // The paste adds one envelope to track 2's clip, and its undo removes it again.
      assertEquals(1, clip(2).getEnvelopes().size());
      run("undo");
      assertEquals(0, clip(2).getEnvelopes().size());
   }

   @Test
   public void anEditEndsTheLastCopyAndACopyIsAnUndoStepOfItsOwn() throws Exception {
      // clear_automation is an edit made between two copies into the same clip.
      run("automation_point 1 0 0.1\nautomation_point 1 2 0.5\ncopy_automation 1 1 0 0 2\nclear_automation 1 1");
      // The copy after the clear still finds both points, 0.1 at 0 and 0.5 at 2.
      assertTrue(run("copy_automation 1 1 0 0 2").contains("envelope instrument [0.0=0.1, 2.0=0.5]"));
      // After three undos, a paste and two copies at clip beats 1 and 3 follow each other.
      run("undo\nundo\nundo\npaste_automation 1 1\ncopy_automation 1 1 1 0 2\ncopy_automation 1 1 3 0 2");
      // The two copies are undone together as one step. After that the clip holds the pasted
      // events at 0 and 2 unshifted, and the next undo is the paste itself, so the paste and the
      // copies are separate steps.
      assertEquals("undid Copy Arranger Automation Into Clip", run("undo").split("\n")[0]);
      assertEquals("[0.0=0.1, 2.0=0.5]", clip(1).getEnvelopes().get(0).getEvents().getEvents().toString());
      assertTrue(run("undo").startsWith("undid Paste Automation Into Clip"));
   }

   @Test
   public void aCopyWithAnotherMappingIsACommandOfItsOwn() throws Exception {
      // A point and a copy leave an AutomationPasteCommand as the document's last command.
      run("automation_point 1 0 0.1\ncopy_automation 1 1 0 0 2");
      Parameter parameter = clip(1).getTrack().getDeviceChain().getInstrument().getParameter();
      // A new anonymous mapping differs from the one the console copy used.
      AutomationMapping mapping = new AutomationMapping() {
      };
      ClipAutomationWriter.copyParameterAutomation(application.getDocument(), clip(1), parameter, 1, 1, parameter, 0, 2, mapping);
      // The last command now carries the new mapping, so this copy was not folded into the earlier
      // one.
      assertSame(mapping, ((AutomationPasteCommand) application.getDocument().getLastCommand()).getMapping());
   }

   @Test
   public void copiesOfAClipKeepThePointAtItsEnd() throws Exception {
      // Points at beats 1 and 4 are copied into the clip over the range 0..4, and then the clip is
      // copied.
      run("automation_point 1 1 0.1\nautomation_point 1 4 0.9\ncopy_automation 1 1 0 0 4\ncopy_clip 1 1");
      // Doubling repeats the points 4 beats later: 1 and 4 gain copies at 5 and 8. The point at
      // 4.0, on the clip's end, is kept, and so is the one at 8.0.
      assertTrue(run("double_clip_length 1 1").contains("[1.0=0.1, 4.0=0.9, 5.0=0.1, 8.0=0.9]"));
   }

   @Test
   public void selectionIndexHoldsTheClipsOfTheSelectedNotes() {
      // A bare document with two lanes and one instrument track, built without the console.
      Document document = Document.create("");
      TrackList tracks = document.getTrackList();
      tracks.setLaneCount(2);
      ChannelTrack track = tracks.createTrack(TrackType.INSTRUMENT);
      tracks.addTrack(track);
      Note[] notes = new Note[3];
      // Notes 0 and 1 each get a new clip in slots 0 and 1. Note 2 is added to the clip already in
      // slot 1, so notes 1 and 2 share a clip.
      for (int i = 0; i < 3; i++) {
         NoteClip clip = i < 2 ? NoteClip.create(0, 4) : (NoteClip) track.getClipSlots().get(1).getContent();
         if (i < 2) {
            track.getClipSlots().get(i).setContent(clip);
         }
         notes[i] = Note.create(i, 1, 1, 60 + i);
         clip.getNotes().addNote(notes[i]);
      }
      // The selected items are given out of order, note 1 first, so the earliest item must be
      // found by the index and not taken from the list order.
      ClipSelectionIndex index = new ClipSelectionIndex(List.of(new SelectedItem(notes[1], 1, 0),
            new SelectedItem(notes[0], 0, 0), new SelectedItem(notes[2], 2, 1)), document);
      // The three notes sit in two clips, and both clips are on the one track.
      assertEquals(2, index.getClipHolders().size());
      assertEquals(2, index.getHoldersOn(track).size());
      // The notes of a shared clip come back in selection order.
      assertEquals(List.of(notes[1], notes[2]), index.getNotesFor(notes[1].getClip()));
      assertSame(notes[0], index.getEarliestItem().getNote());
      // The items' last arguments differ, 0 and 1, and the index reports it is not single-lane.
      assertFalse(index.isSingleLane());
      assertTrue(index.getAffectedObjects().contains(track));
   }

   /**
    * Console track numbers count from 1, so one is subtracted. The clip is always taken from slot
    * 0.
    */
   private NoteClip clip(int track) {
      return (NoteClip) ((ChannelTrack) application.getDocument().getTrackList().getTrack(track - 1)).getClipSlots().get(0)
            .getContent();
   }

   /** A MIDI file of that many tracks, each with notes 60 and 62 at beats 0 and 2 and 4 beats long. */
   static String midi(File folder, int trackCount) throws Exception {
      // At 480 ticks per quarter note, a note-on at 960 * i falls on beats 0 and 2, and the
      // note-off 480 ticks later makes each note one beat long. Velocity 100 shows as 0.787 in the
      // tests, which is 100 / 127.
      Sequence sequence = new Sequence(Sequence.PPQ, 480);
      for (int t = 0; t < trackCount; t++) {
         Track track = sequence.createTrack();
         for (int i = 0; i < 2; i++) {
            track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_ON, 0, 60 + 2 * i, 100), 960 * i));
            track.add(new MidiEvent(new ShortMessage(ShortMessage.NOTE_OFF, 0, 60 + 2 * i, 0), 960 * i + 480));
         }
         // A control change at tick 1920, beat 4, is the last event on each track. Every imported
         // clip is therefore 4 beats long.
         track.add(new MidiEvent(new ShortMessage(ShortMessage.CONTROL_CHANGE, 0, 7, 100), 1920));
      }
      File file = new File(folder, "tune.mid");
      // Written as a type 1 MIDI file, keeping one MIDI track per created track. Every call writes
      // to the same name, tune.mid.
      MidiSystem.write(sequence, 1, file);
      return file.getPath();
   }

   private String run(String input) throws Exception {
      return ApplicationTest.run(application, input);
   }

   private Application application;
}
