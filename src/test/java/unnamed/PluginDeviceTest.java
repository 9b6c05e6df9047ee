/*
 * Tests plug-in devices through commands: add_plugin adds one, engine commands set its state as
 * the engine would, set_value writes its fields, and save_preset stores plug-in states as
 * resources. Each test sets a private index folder, starts an Application and quits it afterwards.
 * run feeds newline-separated commands to ApplicationTest.run and returns what they print.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.drarovan.flt.document.core.master.device.PluginDevice;

public class PluginDeviceTest {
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
   public void engineCommandsSetWhatTheyName() throws Exception {
      run("add_plugin Synth");
      // split with limit 5 keeps only what follows the first four output lines. That is the
      // summary printed after the last command, which shows the program index 4 it set, beside the
      // default color and step count.
      assertEquals("Synth: color 0.6,0.6,0.6,1.0, quantization_step_count 0, selected_program_index 4, selected_program "
            + "null, has_editor true, key_names C,D, parameter values {3=0.5}, parameter display {3=half}\n",
            run("engine set_parameter_value 1 3 0.5\nengine set_parameter_display 1 3 half\nengine set_key_names 1 true C,D\n"
                  + "engine set_has_editor 1 true\nengine set_current_program_from_engine 1 4").split("\n", 5)[4]);
      // The four commands fail on a value that is not a number, an unknown command, plug-in number
      // 2 that was never added, and a missing argument.
      assertEquals("error: bad value: half\nerror: no command set_volume\nerror: no plug-in 2\n"
            + "error: set_has_editor takes 1 arguments, not 0\n",
            run("engine set_parameter_value 1 3 half\nengine set_volume 1\nengine set_has_editor 2 true\nengine set_has_editor 1"));
   }

   @Test
   public void addedPlugInIsAddressedByTheNumberPrinted() throws Exception {
      TrackList tracks = application.getDocument().getTrackList();
      // Two tracks are added and a device named Later is put at the front of the second track's
      // chain before add_plugin runs.
      tracks.addTrack(tracks.createTrack(TrackType.INSTRUMENT));
      tracks.addTrack(tracks.createTrack(TrackType.INSTRUMENT));
      PluginDevice later = (PluginDevice) ObjectTypes.pluginDevice().create();
      later.setName("Later");
      ((ChannelTrack) tracks.getTrack(1)).getDeviceChain().insertDevice(later, 0, true);
      // add_plugin still prints number 1, and number 1 reaches Synth, not Later, so plug-ins are
      // addressed by the number add_plugin printed.
      assertEquals("plug-in 1\n", run("add_plugin Synth"));
      assertTrue(run("engine set_has_editor 1 true").startsWith("Synth:"));
   }

   @Test
   public void descriptorsSetAndReadTheirFields() throws Exception {
      run("add_plugin Synth");
      PluginDevice plugin = (PluginDevice) ((ChannelTrack) application.getDocument().getTrackList().getTrack(0))
            .getDeviceChain().getDevices().get(0);
      // A new plug-in starts with the grey color 0.6, 0.6, 0.6 and alpha 1.
      assertEquals(new Color(0.6f, 0.6f, 0.6f, 1), field("color").getValueObject(plugin));
      run("set_value 1 color 0.1,0.2,0.3,1\nset_value 1 quantization_step_count 16\nset_value 1 selected_program_index 2\n"
            + "set_value 1 selected_program Piano");
      assertEquals(new Color(0.1f, 0.2f, 0.3f, 1), field("color").getValueObject(plugin));
      assertEquals(16, field("quantization_step_count").getValueObject(plugin));
      assertEquals(2, field("selected_program_index").getValueObject(plugin));
      // The program is compared through toString because the value read back is not a String.
      assertEquals("Piano", field("selected_program").getValueObject(plugin).toString());
      assertEquals("error: no field volume\n", run("set_value 1 volume 1"));
   }

   @Test
   public void presetIsSavedWithThePlugInsStates() throws Exception {
      File none = new File(temp.getRoot(), "none/empty.preset");
      // With no plug-ins, saving takes a single progress step and creates the missing folder
      // "none".
      assertEquals("progress 1.00\nsaved " + none + "\n", run("save_preset " + none));

      // Three plug-ins give four progress steps of 0.25. Synth and X each yield a state resource.
      // The one named a/b yields the error line that follows the saved line.
      run("add_plugin Synth\nadd_plugin X\nadd_plugin a/b\nengine set_parameter_value 1 3 0.5\nengine set_parameter_value 2 0 1\n"
            + "engine set_parameter_value 3 0 1\nset_value 1 quantization_step_count 16");
      File file = new File(temp.getRoot(), "presets/two.preset");
      String saved = run("save_preset " + file);
      assertTrue(saved, saved.matches("progress 0.25\nprogress 0.50\nprogress 0.75\nprogress 1.00\nsaved " + file
            + "\nresource plugin-states/Synth-\\d+.state\nresource plugin-states/X-\\d+.state\n"
            + "error: error_saving_preset \\[" + file + ", Invalid prefix or suffix\\]\n"));
      // The state files named in the output must not remain in java.io.tmpdir once saving is done.
      for (Matcher state = Pattern.compile("plugin-states/(\\S+)").matcher(saved); state.find(); ) {
         assertFalse(new File(System.getProperty("java.io.tmpdir"), state.group(1)).exists());
      }
      // Opening the saved preset shows the plug-in's fields, including the step count of 16 set
      // above.
      assertTrue(run("open " + file).startsWith("preset {\n  devices: [\n    plugin_device {\n      color#19: color 0.6 0.6 0.6 1.0\n"
            + "      quantization_step_count#3152: 16\n"));

      // empty.preset, written by the first save, is a file, so a path below it fails with "Not a
      // directory" after three progress steps.
      assertEquals("progress 0.25\nprogress 0.50\nprogress 0.75\nerror: error_saving_preset [" + none + "/x.preset, " + none
            + "/x.preset: Not a directory]\n", run("save_preset " + none + "/x.preset"));
   }

   private Field field(String name) {
      return ObjectTypes.pluginDevice().getField(name);
   }

   private String run(String input) throws Exception {
      return ApplicationTest.run(application, input);
   }

   private Application application;
}
