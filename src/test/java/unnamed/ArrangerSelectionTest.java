/*
 * Tests note selection in the arranger: the kinds a clip-note selection offers, which objects the
 * instrument-note kind accepts, the select_notes and adjust console words, and rebuilding the
 * selection from an ArrangerState. Each test uses a fresh Application whose library index lives in
 * a temporary folder. Setup imports a one-track MIDI file built by ClipEditingTest.midi, and the
 * Application is quit after each test. Selections made by one console call stay in place for the
 * next.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ArrangerSelectionTest {
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   @Before
   public void start() throws Exception {
      // The library.index property is pointed at a new temporary folder before the Application is
      // created.
      System.setProperty("library.index", temp.newFolder("index").getPath());
      application = new Application();
      // The imported file has one track whose clip holds notes 60 and 62.
      run("import_midi " + ClipEditingTest.midi(temp.getRoot(), 1));
   }

   @After
   public void stop() {
      application.quit();
   }

   @Test
   public void theNoteSelectionHasEightRootKindsTheInstrumentNoteAsDefaultAndAClipSubSelection() {
      ArrangerClipNoteSelection selection = ObjectTypes.clipNoteEditorSelectionType().newNoteSelection();
      // With a null argument, the selection offers eight kinds.
      assertEquals(8, selection.getSelectableKinds(null).length);
      assertSame(ArrangerInstrumentNote.getInstance(), selection.getDefaultKind());
      assertTrue(selection.getSubSelection() instanceof ArrangerClipSelectionModel);
   }

   @Test
   public void theInstrumentNoteKindTakesMidiNotesUnderBothItsIds() throws Exception {
      ArrangerInstrumentNote kind = ArrangerInstrumentNote.getInstance();
      // Console track 1, slot 1 is index 0 here, where the import placed its clip.
      NoteClip clip = (NoteClip) ((ChannelTrack) application.getDocument().getTrackList().getTrack(0)).getClipSlots().get(0)
            .getContent();
      assertTrue(kind.accepts(clip));
      // An audio clip (AudioClip.create(0, 4)) is refused by the same kind that accepts the note
      // clip.
      assertFalse(kind.accepts(AudioClip.create(0, 4)));
      // The cast selects the ArrangerObject overload of accepts, which takes a single note inside
      // the clip.
      assertTrue(kind.accepts((ArrangerObject) clip.getNotes().getNotes().get(0)));
      // In select_notes the track, slot and note index all count from 1, so "1 1 1" picks the
      // first note: 60 at start 0. The output names the note's kind and then the default kind.
      // trim drops the trailing newline.
      assertEquals("note 60 start 0.0 duration 1.0 velocity 0.787: arranger_clip_instrument_note\n"
            + "default kind arranger_clip_instrument_note", run("select_notes 1 1 1").trim());
      assertTrue(run("adjust arranger_instrument_note 0.5").startsWith("note 60"));
      // There is no kind "flute", and index 3 is past the clip's two notes. Each of these prints
      // one error line, and the second names the clip as "tune".
      assertEquals("error: no kind flute\nerror: no note 3 in tune\n", run("adjust flute 1\nselect_notes 1 1 3"));
   }

   @Test
   public void adjustingTheNoteLengthSetsBothNotesAndClampsANegativeLength() throws Exception {
      // Selecting notes 1 and 2 prints three lines first. split with a limit of 4 keeps everything
      // after the third newline, which is the adjust output. That output shows both durations
      // going from 1.0 to 3.0.
      assertEquals("note 60 start 0.0 duration 3.0 velocity 0.787\nnote 62 start 2.0 duration 3.0 velocity 0.787\n",
            run("select_notes 1 1 1 2\nadjust note_length 3").split("\n", 4)[3]);
      // The two notes from the previous call are still selected. A length of -2 ends as duration
      // 0.0 on both, not a negative length.
      assertEquals("note 60 start 0.0 duration 0.0 velocity 0.787\nnote 62 start 2.0 duration 0.0 velocity 0.787\n",
            run("adjust note_length -2"));
   }

   @Test
   public void withoutATrackTheSelectionFollowsTheContextsNote() {
      // This test uses no document track. The note is placed in the context's own selected items.
      ArrangerState context = new ArrangerState();
      Note note = Note.create(1, 2, 0.5, 64);
      context.setSelectedItems(List.of(note));
      // After the refresh, the selection held by SelectionHelper reports the context's note both
      // as the selected note and as the only selected item.
      new TrackSelectionRefresher(context).refreshSelectionState(context, true, false);
      assertSame(note, SelectionHelper.getSelection().getSelectedNote());
      assertEquals(List.of(note), SelectionHelper.getSelection().getSelectedItems());
   }

   private String run(String input) throws Exception {
      return ApplicationTest.run(application, input);
   }

   private Application application;
}
