/*
 * Drives Application's text console by feeding it input lines and capturing everything it prints.
 * The run helper is shared by the other console tests in this package.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;

import org.junit.Test;

public class ApplicationTest {

   /**
    * Output goes through an auto-flushing UTF-8 PrintStream and is decoded with the same charset,
    * so the returned text matches exactly what was printed.
    */
   static String run(Application application, String input) throws Exception {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      application.run(new StringReader(input), new PrintStream(out, true, "UTF-8"));
      return out.toString("UTF-8");
   }

   @Test
   public void consoleRunsWordsUntilQuit() throws Exception {
      Application application = new Application();
      // Registers an extra word, "echo", with the usage text "TEXT". Its handler joins the
      // arguments with "+".
      application.addWord("echo", "TEXT", args -> String.join("+", args));

      // The input holds help, a blank line, echo with extra spaces, an unknown word, quit, and one
      // more echo. The blank line prints nothing, runs of spaces split into the two arguments a
      // and b, the unknown word prints one error line, and nothing after quit runs, so "echo late"
      // never shows up.
      String printed = run(application, "help\n\n  echo a  b\nnope\nquit\necho late\n");

      // help lists every word with its usage in name order, including the added "echo TEXT".
      assertEquals("add_library_path NAME PATH [monitored]\nadd_plugin NAME\nadjust KIND VALUE\nautomation_point TRACK TIME VALUE\n"
            + "automation_samples TRACK START END INTERVAL\nclear_automation TRACK SLOT\ncopy_automation TRACK SLOT CLIP_BEAT START END\ncopy_clip TRACK SLOT\n"
            + "double_clip_length TRACK SLOT\necho TEXT\nengine COMMAND DEVICE ARGS...\nentries\nerase_time_range START END\ngroove NAME VALUE\nhelp\nimport_midi FILE [BPM]\nload FILE\nload_script FILE\nmeter TRACK PEAK\nnote_editor TRACK\nopen FILE\nopen_project FILE\npaste_automation TRACK SLOT\npause\nplace_clip TRACK SLOT BEAT [floating]\nquit\n"
            + "remove_library_path PATH\nrender START END [LANE]\nrescan PATH\nresume\nsave FILE\nsave_preset FILE\nsearch TEXT\nselect_notes TRACK SLOT INDEX...\nset_value DEVICE FIELD VALUE\nstart_crawling PATH\nstart_monitoring PATH\n"
            + "stop_crawling PATH\nstop_monitoring PATH\nundo\nunload_script\na+b\nerror: unknown word: nope (help lists the words)\n", printed);
   }
}
