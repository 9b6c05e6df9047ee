/*
 * Tests how the arrangement is rendered into a PrintingRenderTarget, which records each call as a
 * line. @Before imports the two-track file. Track 1 then gets clips at beats 0, 8 and 12 plus a
 * floating one at 4, track 2 gets a clip at 2, and automation points are added. The tests drive
 * the render and automation_samples commands, and call ClipRenderer and LaneRenderer directly,
 * checking the calls in order and the ranges each reports.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class TimelineRenderTest {
   @Rule
   public TemporaryFolder temp = new TemporaryFolder();

   @Before
   public void start() throws Exception {
      System.setProperty("library.index", temp.newFolder("index").getPath());
      application = new Application();
      run("import_midi " + ClipEditingTest.midi(temp.getRoot(), 2));
      run("place_clip 1 1 0\nplace_clip 1 1 8\nplace_clip 1 1 4 floating\nplace_clip 1 1 12\nplace_clip 2 1 2\n"
            + "automation_point 1 0 0\nautomation_point 1 4 1\nautomation_point 2 5 0.3");
   }

   @After
   public void stop() {
      application.quit();
   }

   @Test
   public void clipsAndTheFloatingItemComeInStartOrderEachOnceAndMutedOnesOnlyWhenAsked() throws Exception {
      // The whole range is prepared first, then each track. Track 1's four items come in start
      // order, with the floating one at 4 listed once, followed by track 2's item at 2 and then
      // the lane render.
      assertEquals(String.join("\n", "prepareRange 0.0..16.0", "prepareRange 0.0..16.0", "renderItem tune 0.0..4.0 at 0.0",
            "renderItem tune 4.0..8.0 at 4.0", "renderItem tune 8.0..12.0 at 8.0", "renderItem tune 12.0..16.0 at 12.0",
            "finishRange 0.0..16.0", "prepareRange 0.0..16.0", "renderItem tune 2.0..6.0 at 2.0", "finishRange 0.0..16.0",
            "renderLane 0.0..16.0", "finishRange 0.0..16.0", ""), run("render 0 16"));

      ArrangerClip muted = (ArrangerClip) track(2).getLane().getItemsInRange(0, 16).get(0);
      muted.setMuted(true);
      // A muted clip is left out unless the target is built to include muted items, and then it is
      // marked "muted".
      assertEquals(0, items(false).stream().filter(call -> call.contains("2.0..6.0")).count());
      assertEquals(1, items(true).stream().filter(call -> call.contains("2.0..6.0 muted")).count());
   }

   @Test
   public void aNamedLaneGivesOnlyItsOwnEvents() throws Exception {
      // Lane 1 gives its automation point at 4 inside its own range 4 to 8, and the notes of the
      // clips at 0, 8 and 12, each note offset by its clip's start.
      assertEquals(String.join("\n", "prepareRange 0.0..16.0", "prepareRange 4.0..8.0", "renderEvent point 1.0 at 4.0",
            "finishRange 4.0..8.0", "finishRange 0.0..16.0", "prepareRange 0.0..16.0", "renderEvent note 60 at 0.0",
            "renderEvent note 62 at 2.0", "finishRange 0.0..16.0", "prepareRange 0.0..16.0", "renderEvent note 60 at 8.0",
            "renderEvent note 62 at 10.0", "finishRange 0.0..16.0", "prepareRange 0.0..16.0", "renderEvent note 60 at 12.0",
            "renderEvent note 62 at 14.0", "finishRange 0.0..16.0", ""), run("render 0 16 1"));
      // There is no lane 3, and an END before START is refused.
      assertEquals("error: no lane 3\nerror: END comes before START\n", run("render 0 16 3\nrender 4 2"));
   }

   @Test
   public void automationIsSampledOnItsCurveAndFlatWithoutOne() throws Exception {
      // Between the points (0, 0) and (4, 1), samples rise in a straight line, so beat 2 reads
      // 0.5.
      assertEquals("0.0 0.0\n1.0 0.25\n2.0 0.5\n3.0 0.75\n4.0 1.0\n", run("automation_samples 1 0 4 1"));
      run("import_midi " + ClipEditingTest.midi(temp.getRoot(), 1));
      // The freshly imported document has no automation curve, so the samples hold the flat value
      // 0.5.
      assertEquals("0.0 0.5\n8.0 0.5\n", run("automation_samples 1 0 8 2"));
   }

   @Test
   public void visibleClipsTakeTheFloatingOnesWhereRangesAreAskedForAndLeaveMutedOnesOut() throws Exception {
      PrintingRenderTarget target = new PrintingRenderTarget(true);
      target.setIncludesRanges(true);
      assertEquals("[tune 0.0..4.0, tune 4.0..8.0, tune 8.0..12.0, tune 12.0..16.0]", visible(target).toString());
      ((ArrangerClip) track(1).getLane().getItemsInRange(8, 9).get(0)).setMuted(true);
      target = new PrintingRenderTarget(false);
      target.setIncludesRanges(true);
      assertEquals("[tune 0.0..4.0, tune 4.0..8.0, tune 12.0..16.0]", visible(target).toString());
   }

   @Test
   public void aSpanInsideThePreviousOneKeepsTheMergedRunToItsEnd() throws Exception {
      run("import_midi " + ClipEditingTest.midi(temp.getRoot(), 1));
      run("place_clip 1 1 2\nplace_clip 1 1 9\ndouble_clip_length 1 1\nplace_clip 1 1 0");
      PrintingRenderTarget target = new PrintingRenderTarget(false);
      // After the length is doubled, the clips placed at 0 and 2 overlap, and the first range
      // prepared runs from 0 to 8.
      ClipRenderer.renderTrackRangeBetween(new TrackLaneView(track(1)), target, 0, 16, null, null, true, true);
      assertTrue(target.getCalls().contains("prepareRange 0.0..8.0"));
      assertTrue(run("automation_point 1 7 0.5\nrender 0 16 1").contains("prepareRange 0.0..16.0\nprepareRange 8.0..9.0\n"));
   }

   @Test
   public void withoutAutomationOnlyTheClipsPartsInTheRangeAreRendered() throws Exception {
      run("import_midi " + ClipEditingTest.midi(temp.getRoot(), 1));
      run("place_clip 1 1 0\nplace_clip 1 1 8\nplace_clip 1 1 12");
      PrintingRenderTarget target = new PrintingRenderTarget(false);
      // Only beats 9 to 11 are rendered. The clip at 8 gives note 62 at 10, and finishRange
      // reports 1.0 to 3.0, the same range in the clip's own beats (9 - 8 and 11 - 8).
      ClipRenderer.renderTrackRange(new TrackLaneView(track(1)), target, 9, 11, null);
      assertEquals(List.of("prepareRange 9.0..11.0", "renderEvent note 62 at 10.0", "finishRange 1.0..3.0"),
            target.getCalls());
   }

   @Test
   public void aLaneAtAnOffsetEndsWhereItsRangeEnds() throws Exception {
      PrintingRenderTarget target = new PrintingRenderTarget(false);
      LaneRenderer lane = new LaneRenderer(target, "1");
      lane.prepareRange(0, 17, null);
      // The lane is rendered 2 beats later: the point at 0 renders at 2.0 and the point at 4 at
      // 6.0. Each finishRange gives the span in the lane's own beats, so 0 to 2 reports -2 to 0.
      lane.renderLane(new ArrangementContext(application.getDocument()), application.getDocument().getArrangement(), 0, 2,
            0, 17, false, false);
      assertEquals(List.of("prepareRange 0.0..17.0", "prepareRange 0.0..2.0", "renderEvent point 0.0 at 2.0",
            "finishRange -2.0..0.0", "prepareRange 6.0..10.0", "renderEvent point 1.0 at 6.0", "finishRange 4.0..8.0",
            "finishRange 0.0..17.0"), target.getCalls().subList(0, 8));
   }

   private List visible(PrintingRenderTarget target) {
      return ClipRenderer.findVisibleClips(target, true, true, new TrackLaneView(track(1)).getTrackRef(),
            track(1).getLane(), 0, 16);
   }

   /**
    * Renders the whole arrangement from 0 to 16 with every item allowed and returns the recorded
    * calls.
    */
   private List<String> items(boolean includesMuted) {
      PrintingRenderTarget target = new PrintingRenderTarget(includesMuted);
      ClipRenderer.renderRange(application.getDocument().getArrangement(), target, 0, 16, false, null, ItemFilters.all());
      return target.getCalls();
   }

   private ChannelTrack track(int number) {
      return (ChannelTrack) application.getDocument().getTrackList().getTrack(number - 1);
   }

   private String run(String input) throws Exception {
      return ApplicationTest.run(application, input);
   }

   private Application application;
}
