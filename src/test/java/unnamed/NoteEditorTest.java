/*
 * Tests the note_editor, erase_time_range and related commands, and the row and layer handling of
 * ArrangerNoteEditor. @Before points library.index at a temporary folder, starts an Application,
 * imports a two-track file from ClipEditingTest.midi and sets the lane count to 2. @After quits
 * the application. NOTES holds the two notes of the imported clip "tune" as the editor listing
 * prints them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class NoteEditorTest {
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   @Before
   public void start() throws Exception {
      // The property is set before the Application is built, so each test uses its own index
      // folder.
      System.setProperty("library.index", temp.newFolder("index").getPath());
      application = new Application();
      run("import_midi " + ClipEditingTest.midi(temp.getRoot(), 2));
      application.getDocument().getTrackList().setLaneCount(2);
   }

   @After
   public void stop() {
      application.quit();
   }

   @Test
   public void theEditorFollowsItsTracksClipsAndMovesToAnotherTrack() throws Exception {
      // The listing shows the track, then each clip with its layer and notes, then the focus.
      assertEquals("track 1\n  clip tune, in the selection layer" + NOTES + "focus: none", run("note_editor 1").trim());
      NoteClip added = NoteClip.create(0, 2);
      added.setName("added");
      // A second clip on track 1 joins the editor's listing after the first clip's notes.
      slot(1, 2).setContent(added);
      assertTrue(run("note_editor 1").contains(NOTES + "  clip added, in the selection layer\nfocus"));
      slot(1, 2).setContent(null);
      assertEquals("track 2\n  clip tune, in the selection layer" + NOTES + "focus: none", run("note_editor 2").trim());
      slot(1, 2).setContent(added);
      slot(2, 1).setContent(added);
      // The same clip now also sits in track 2's first slot, replacing tune there. It was created
      // with no notes, so none are listed under it.
      assertEquals("track 2\n  clip added, in the selection layer\nfocus: none", run("note_editor 2").trim());
      assertEquals("error: no track 3\n", run("note_editor 3"));
   }

   @Test
   public void erasingCutsTheNotesAcrossTheRangeDropsThoseInsideInOneEditAndKeepsThoseOutside() throws Exception {
      run("note_editor 1");
      // Erasing 0.5 to 3.5 cuts note 60 (0 to 1) down to 0 to 0.5 and drops note 62 (2 to 3),
      // which lies wholly inside the range.
      assertEquals("track 1\n  clip tune, in the selection layer\n    note 60 start 0.0 duration 0.5 velocity 0.787\n"
            + "focus: none", run("erase_time_range 0.5 3.5").trim());
      // A range inside the remaining note splits it into 0 to 0.25 and 0.375 to 0.5, which prints
      // as duration 0.125.
      String split = run("erase_time_range 0.25 0.375");
      assertEquals("track 1\n  clip tune, in the selection layer\n    note 60 start 0.0 duration 0.25 velocity 0.787\n"
            + "    note 60 start 0.375 duration 0.125 velocity 0.787\nfocus: none", split.trim());
      // The range 2 to 4 touches no note, so the listing is unchanged.
      assertEquals(split, run("erase_time_range 2 4"));
      // Three undos, one for each erase above, bring back the imported notes.
      run("undo\nundo\nundo");
      assertTrue(run("note_editor 1").contains(NOTES));
      assertEquals("error: END before START\n", run("erase_time_range 2 1"));
   }

   @Test
   public void aNewCurrentDocumentClosesTheEditor() throws Exception {
      // Importing another file makes a new current document, and after that erase has no editor to
      // act on.
      run("note_editor 1\nimport_midi " + ClipEditingTest.midi(temp.getRoot(), 1));
      assertEquals("error: no note editor (note_editor TRACK opens it)\n", run("erase_time_range 0 1"));
   }

   @Test
   public void adjustingAfterAnEraseAndItsUndoChangesTheNotesTheClipHolds() throws Exception {
      // Adjusting after the erase and its undo gives both restored notes a length of 0.25.
      run("select_notes 1 1 1 2\nnote_editor 1\nerase_time_range 0 8\nundo");
      assertEquals("note 60 start 0.0 duration 0.25 velocity 0.787\nnote 62 start 2.0 duration 0.25 velocity 0.787\n",
            run("adjust note_length 0.25"));
      // Erasing 1 to 4 removes note 62 (2 to 2.25), so the adjust that follows changes only note
      // 60.
      assertTrue(run("erase_time_range 1 4\nadjust note_length 0.5").endsWith("focus: none\n"
            + "note 60 start 0.0 duration 0.5 velocity 0.787\n"));
      // Reopening the editor shows that the clip itself now holds the new length.
      assertTrue(run("note_editor 1").contains("note 60 start 0.0 duration 0.5"));
   }

   @Test
   public void selectingANoteSelectsItsRowAndFocusesItsLayer() throws Exception {
      run("note_editor 1\nselect_notes 1 1 2");
      // Selecting a note marks its clip row "(selected)" and moves the focus to the selection
      // layer.
      assertEquals("track 1\n  clip tune, in the selection layer (selected)" + NOTES + "focus: selection layer",
            run("note_editor 1").trim());
   }

   @Test
   public void aClipRowOfAnotherTrackLeavesTheLayersWithTheClip() throws Exception {
      // The editor follows a selection holding track 1, while the rows added below belong to track
      // 2 and its clip.
      ArrangerNoteEditor editor = ArrangerNoteEditor.create();
      TrackSelection selection = new TrackSelection();
      selection.set((ChannelTrack) application.getDocument().getTrackList().getTrack(0));
      editor.setSelectedTrackSource(selection);
      Clip clip = (Clip) slot(2, 1).getContent();
      editor.addRow(clip.getTrack());
      editor.addRow((ArrangerItem) clip);
      NoteRow row = editor.getRowFor(clip);
      editor.removeRow((ArrangerItem) clip);
      // Once the clip's row is removed, it is left in neither the selection layer nor the edit
      // layer.
      assertFalse(editor.getSelectionLayer().contains(row) || editor.getEditLayer().contains(row));
   }

   /**
    * Both track and slot numbers are 1-based, as in the commands.
    */
   private ClipSlot slot(int track, int slot) {
      return ((ChannelTrack) application.getDocument().getTrackList().getTrack(track - 1)).getClipSlots().get(slot - 1);
   }

   private String run(String input) throws Exception {
      return ApplicationTest.run(application, input);
   }

   private static final String NOTES = "\n    note 60 start 0.0 duration 1.0 velocity 0.787\n"
         + "    note 62 start 2.0 duration 1.0 velocity 0.787\n";
   private Application application;
}
