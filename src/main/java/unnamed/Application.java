package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

/**
 * The program: creates its objects, then reads typed commands, one per line
 * (a word, then its arguments separated by spaces), and prints each result.
 * The console stands in for the GUI, which is not part of this code.
 */
public class Application {

   /** What a console word does with its arguments; returns the text to print. */
   public interface Word {
      String run(String[] args) throws Exception;
   }

   public static void main(String[] args) throws IOException {
      Application application = new Application();
      try {
         application.run(new InputStreamReader(System.in), System.out);
      } finally {
         application.quit();
      }
      System.exit(0);
   }

   public Application() {
      ObjectTypes.create();
      document = Document.create("");
      addWord("help", "", args -> String.join("\n", usages.values()));
      addWord("import_midi", "FILE [BPM]", this::importMidi);
      usages.put("quit", "quit");
   }

   /** The type of the objects that take begin_adjust_event_end. */
   public static ValueType getBeginAdjustEventValueType() {
      return ObjectTypes.adjustEventHandlerType();
   }

   /** The type of the launcher clips' properties. */
   public static LauncherClipProperties getLauncherClipProperties() {
      return ObjectTypes.launcherClipProperties();
   }

   /** The super type of the launcher clips' properties. */
   public static ObjectType getClipPropertiesParent() {
      return ObjectTypes.baseContainerType();
   }

   /** The current document. */
   public Document getDocument() {
      return document;
   }

   public void addWord(String name, String usage, Word word) {
      words.put(name, word);
      usages.put(name, name + (usage.isEmpty() ? "" : " " + usage));
   }

   /** Reads and runs lines until "quit" or the end of input. */
   public void run(Reader input, PrintStream out) throws IOException {
      BufferedReader reader = new BufferedReader(input);
      String line;
      while ((line = reader.readLine()) != null) {
         String[] parts = line.trim().split("\\s+");
         if (parts[0].isEmpty()) {
            continue;
         }
         if (parts[0].equals("quit")) {
            break;
         }
         Word word = words.get(parts[0]);
         String[] args = Arrays.copyOfRange(parts, 1, parts.length);
         try {
            if (word == null) {
               throw new IllegalArgumentException("unknown word: " + parts[0] + " (help lists the words)");
            }
            String result = word.run(args);
            if (result != null && !result.isEmpty()) {
               out.println(result);
            }
         } catch (Exception e) {
            out.println("error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
         }
      }
   }

   /** Imports the MIDI file into a new document, which becomes the current one; lists what the import gave. */
   private String importMidi(String[] args) {
      if (args.length < 1 || args.length > 2) {
         throw new IllegalArgumentException("usage: import_midi FILE [BPM]");
      }
      double bpm = 120;
      if (args.length > 1) {
         try {
            bpm = Double.parseDouble(args[1]);
         } catch (NumberFormatException e) {
            throw new IllegalArgumentException("bad BPM: " + args[1]);
         }
      }
      MidiImportClip imported = MidiImportClip.importMidi(new File(args[0]), bpm);
      document = imported.getDocument();
      return imported + "\n" + document.getTrackList();
   }

   /** Stops every thread the program started. */
   public void quit() {
   }

   private Document document;
   private final Map<String, Word> words = new TreeMap<>();
   private final Map<String, String> usages = new TreeMap<>();
}
