/*
 * Tests JavaScript controller scripts loaded with load_script, and how the objects they create are
 * tied to the document and the engine. Covered are groove intentions, cursor and master track
 * meters, effect track banks, note inputs, and the drum pad intention. Each script is written to a
 * file in the temporary folder and loaded through the console. Checks compare the printed text, or
 * the observer calls recorded by record.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.mozilla.javascript.Callable;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.flt.control_surface.intention.sections.DrumPadIntention;

public class ControllerScriptTest {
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
   public void scriptRunsAndPrintsAndABadOneIsRefusedInOneLine() throws Exception {
      // The good script prints its controller line and then "Groove" from init. The script with a
      // syntax error prints one error line naming the file and line. After that, entries has
      // nothing to list.
      assertEquals("controller Acme Pads 1.0 (acme), MIDI ports 1 in, 0 out\nGroove\nerror: script: syntax error (bad.js#1)\n"
            + "no entries\n", run("load_script " + script("ok.js", "host.defineController('Acme', 'Pads', '1.0', 'acme');"
            + "host.defineMidiPorts(1, 0); function init() { host.println(host.createGroove()); }")
            + "\nload_script " + script("bad.js", "var x = ;") + "\nentries"));
   }

   @Test
   public void grooveIntentionsFollowTheScript() throws Exception {
      run("load_script " + script("groove.js", "var g; function init() { g = host.createGroove(); }"));
      // With the script loaded, setting each of the six groove atoms reports the Groove intention.
      for (String atom : List.of("enabled", "shuffle_rate", "shuffle_amount", "accent_rate", "accent_amount", "accent_phase")) {
         assertEquals(atom + " 0.5, intentions [Groove]\n", run("groove " + atom + " 0.5"));
      }
      // After unload_script, the groove still takes values but lists no intentions.
      run("unload_script");
      assertEquals("accent_phase 0.25, intentions []\n", run("groove accent_phase 0.25"));
   }

   @Test
   public void trackMeterEffectBankAndNoteInputReachTheScriptAndTheDocument() throws Exception {
      TrackList tracks = application.getDocument().getTrackList();
      // Track 1 is an instrument track, and tracks 2 and 3 are effect tracks.
      tracks.addTrack(tracks.createTrack(TrackType.INSTRUMENT));
      tracks.addTrack(tracks.createTrack(TrackType.EFFECT));
      tracks.addTrack(tracks.createTrack(TrackType.EFFECT));
      run("load_script " + script("meter.js", "host.defineMidiPorts(1, 0); function init() {"
            + "host.createCursorTrack(0, 0).addVuMeterObserver(100, -1, true, function(v) { host.println('vu ' + v); });"
            + "host.println(host.createEffectTrackBank(4, 2)); host.getMidiInPort(0).createNoteInput('Keys'); }"));
      // A peak on track 1 reaches the cursor-track observer as "vu 50". A peak on track 2 prints
      // nothing.
      assertEquals("vu 50\n", run("meter 1 0.125"));
      assertEquals("", run("meter 2 0.5"));
      // The note input "Keys" the script made on port 0 appears among the document's available
      // note input devices as [Keys, 0].
      assertEquals(List.of("Keys", 0), ((abQ) application.getDocument()).getAvailableNoteInputDevices().values()
            .iterator().next());
      // Loading a second script prints, besides its own controller line, a note input line and "vu
      // 0". With two effect tracks in the document, a bank of 4 reports 2 connected.
      assertEquals("controller null, MIDI ports 0 in, 0 out\nnote input Keys on port 0\nvu 0\nTrack bank of 4 tracks, 2 connected\n", run("load_script "
            + script("bank.js", "function init() { host.println(host.createEffectTrackBank(4, 2)); }")));
   }

   @Test
   public void noteInputsOfOneScriptAreNumberedAcrossItsPorts() throws Exception {
      // Note inputs are listed in creation order with their ports: two on port 0 and then one on
      // port 1.
      assertEquals("controller null, MIDI ports 2 in, 0 out\nnote input Keys on port 0\nnote input Pads on port 0\n"
            + "note input Drums on port 1\n", run("load_script " + script("in.js", "host.defineMidiPorts(2, 0); function init() {"
            + "host.getMidiInPort(0).createNoteInput('Keys'); host.getMidiInPort(0).createNoteInput('Pads');"
            + "host.getMidiInPort(1).createNoteInput('Drums'); }")));
   }

   @Test
   public void aScriptThatFailsInInitLeavesNothingConnected() throws Exception {
      // init creates a groove and a meter observer before the createMixer call.
      run("load_script " + script("fail.js", "function init() { host.createGroove();"
            + "host.createCursorTrack(0, 0).addVuMeterObserver(100, -1, true, function(v) { host.println('vu ' + v); });"
            + "host.createMixer('m', 1); }"));
      // After this load, a meter report prints nothing and the groove lists no intentions.
      assertEquals("", run("meter 1 0.5"));
      assertEquals("enabled 1.0, intentions []\n", run("groove enabled 1"));
   }

   @Test
   public void theMasterTracksMeterReachesTheScript() throws Exception {
      run("load_script " + script("master.js", "function init() {"
            + "host.createMasterTrack(0).addVuMeterObserver(100, -1, true, function(v) { host.println('vu ' + v); }); }"));
      // The track word "master" sends the peak to the master track's observer.
      assertEquals("vu 50\n", run("meter master 0.125"));
   }

   @Test
   public void theScriptFollowsANewCurrentDocument() throws Exception {
      run("load_script " + script("new.js", "function init() { host.createGroove(); }"));
      // import_midi opens a new current document after the script is loaded.
      run("import_midi " + ClipEditingTest.midi(temp.getRoot(), 1));
      // The groove of the new document still reports the script's Groove intention.
      assertEquals("enabled 1.0, intentions [Groove]\n", run("groove enabled 1"));
   }

   @Test
   public void drumPadObserversFollowThePadWhileConnected() throws Exception {
      IntentionContext context = new IntentionContext();
      PadModel pad = new PadModel(36, (ChannelTrack) application.getDocument().getTrackList().createTrack(TrackType.INSTRUMENT));
      DrumPadIntention intention = new DrumPadIntention(context, "Pad", 0);
      // A synchronized list is used to record observer calls.
      List<String> seen = Collections.synchronizedList(new ArrayList<>());
      intention.addVuMeterObserver(100, -1, true, record(seen, "vu"));
      intention.addNoteObserver(record(seen, "note"));
      intention.addColorObserver(record(seen, "color"));
      AudioEngine engine = application.getEngineSession().getEngine();
      // Connect, meter, pad note, color change and disconnect happen in that order. One more pad
      // event follows after the disconnect.
      intention.connectToDrumPad(pad);
      engine.reportMeter(pad.getDeviceChain().getMixerChannel(), 0.5);
      engine.reportPadEvent(pad, 60, 100);
      pad.setColor(new Color(1, 0, 0, 1));
      intention.disconnectFromDrumPad(pad);
      engine.reportPadEvent(pad, 61, 90);
      context.sync();
      // Adding the observers gives vu [0] and a gray color first. Then come the meter as vu [50],
      // the note [60, 100] and the red color. Disconnecting sends vu [0] and an empty color, and
      // the note 61 sent after disconnecting is not seen.
      assertEquals(List.of("vu [0]", "color [0.6, 0.6, 0.6]", "vu [50]", "note [60, 100]", "color [1.0, 0.0, 0.0]", "vu [0]",
            "color []"), seen);
      try {
         // Channel -1 was accepted above, but channel 2 is refused with ControlSurfaceException.
         intention.addVuMeterObserver(100, 2, true, record(seen, "vu"));
         fail();
      } catch (ControlSurfaceException e) {
         assertEquals("No such channel.", e.getMessage());
      }
      // The context is shut down at the end of the test.
      context.shutdown();
   }

   private static Callable record(List<String> seen, String what) {
      // Records the observer name followed by its arguments, as in "note [60, 100]". The return
      // value of add is not used by any check.
      return (cx, scope, self, args) -> seen.add(what + " " + Arrays.toString(args));
   }

   /**
    * Writes the script text to a file in the temporary folder and returns its path for
    * load_script.
    */
   private String script(String name, String text) throws Exception {
      File file = new File(temp.getRoot(), name);
      Files.writeString(file.toPath(), text);
      return file.getPath();
   }

   private String run(String input) throws Exception {
      return ApplicationTest.run(application, input);
   }

   private Application application;
}
