package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import com.drarovan.base.search.lucene.Facet;
import com.drarovan.base.search.lucene.FacetIndexer;
import com.drarovan.base.search.lucene.FacetPipeline;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.flt.document.file.TreeText;
import com.drarovan.flt.library.metadata.master.FileMetadata;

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
         application.openLibrary();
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
      addWord("open", "FILE", this::open);
      addWord("save", "FILE", args -> {
         FloatFileFormat format = FloatFileFormat.getInstance();
         Files.write(new File(argument(args, 0, "FILE")).toPath(),
               opened != null ? format.write(opened) : format.write(document));
         return null;
      });
      usages.put("quit", "quit");
      addLibraryWords();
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

   /** Reads a document file of any version, upgraded to the current one; prints its tree and its resources. */
   private String open(String[] args) throws IOException {
      File file = new File(argument(args, 0, "FILE"));
      if (!file.isFile()) {
         throw new IllegalArgumentException("not a file: " + file);
      }
      FloatFileFormat.Contents contents;
      try {
         contents = FloatFileFormat.getInstance().read(file);
      } catch (SerializationException e) {
         throw new IllegalArgumentException("cannot read " + args[0] + ": "
               + (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName()));
      }
      opened = contents.getTree();
      StringBuilder listing = new StringBuilder(TreeText.write(opened).trim());
      for (String resource : contents.getResources()) {
         listing.append("\nresource ").append(resource);
      }
      return listing.toString();
   }

   /** Stops every thread the program started. */
   public void quit() {
      synchronized (this) {
         if (library != null) {
            library.destroyServices();
            library = null;
         }
      }
      TaskRunner.shutdown();
   }

   /**
    * Opens the library index, once, in the folder named by the setting library.index (by default
    * ~/.drarovan/library-index). main opens it at start; the library words open it when first used.
    */
   public synchronized LibraryIndexer openLibrary() {
      if (library == null) {
         File folder = new File(System.getProperty("library.index",
               new File(System.getProperty("user.home"), ".drarovan/library-index").getPath()));
         library = LibraryIndexer.create("library", folder, new FieldConfiguration());
      }
      return library;
   }

   private void addLibraryWords() {
      searchState = (SearchState) ObjectTypes.getSearchStateType().create();
      addWord("add_library_path", "NAME PATH [monitored]", args -> {
         if (args.length > 2 && !args[2].equals("monitored")) {
            throw new IllegalArgumentException("not monitored: " + args[2]);
         }
         openLibrary().addLibraryPath(argument(args, 0, "NAME"), folder(args, 1).getPath(), args.length > 2, Role.USER);
         return null;
      });
      addWord("remove_library_path", "PATH", args -> {
         openLibrary().removeLibraryPath(location(args).getLibraryPath());
         return null;
      });
      for (String command : List.of("start_crawling", "stop_crawling", "start_monitoring", "stop_monitoring")) {
         addWord(command, "PATH", args -> {
            ObjectTypes.getLibraryLocationType().execute(command, location(args),
                  command.equals("start_crawling") ? List.of(0L) : List.of());
            return null;
         });
      }
      addWord("rescan", "PATH", args -> {
         openLibrary().rescan(folder(args, 0).getPath());
         return null;
      });
      addWord("pause", "", args -> {
         openLibrary().pause();
         return null;
      });
      addWord("resume", "", args -> {
         openLibrary().resume();
         return null;
      });
      addWord("entries", "", args -> {
         List<String> paths = new ArrayList<>();
         for (Object entry : openLibrary().findAllEntries()) {
            paths.add(((FileMetadata) entry).getFile().getPath());
         }
         Collections.sort(paths);
         return paths.isEmpty() ? "no entries" : String.join("\n", paths);
      });
      addWord("search", "TEXT", args -> {
         argument(args, 0, "TEXT");
         ((SearchStringParameter) ObjectTypes.getSearchStateType().getField("search_string")).setValue(searchState,
               String.join(" ", args));
         Facet[] found = new Facet[1];
         openLibrary().getReader().search(new SearchTask(searchState.getSearchString(), null, null,
               new FacetPipeline(new FacetIndexer(FieldConfiguration.MIME_TYPE), new FacetIndexer(FieldConfiguration.PATH))) {
            @Override
            protected void onResults(Facet root) {
               found[0] = root;
            }
         });
         return listFound(found[0]);
      });
   }

   /** The files found (the facets under the type facets), then the count of each type. */
   private static String listFound(Facet root) {
      List<String> files = new ArrayList<>();
      List<String> counts = new ArrayList<>();
      for (Object type : root.getSubFacets()) {
         for (Object file : ((Facet) type).getSubFacets()) {
            files.add(((Facet) file).getIdentifier());
         }
         counts.add(((Facet) type).getLabel() + ": " + ((Facet) type).getCount());
      }
      Collections.sort(files);
      files.addAll(counts);
      return files.isEmpty() ? "no match" : String.join("\n", files);
   }

   private static String argument(String[] args, int index, String name) {
      if (args.length <= index) {
         throw new IllegalArgumentException("missing " + name);
      }
      return args[index];
   }

   private static File folder(String[] args, int index) {
      File folder = new File(argument(args, index, "PATH")).getAbsoluteFile();
      if (!folder.isDirectory()) {
         throw new IllegalArgumentException("not a folder: " + folder);
      }
      return folder;
   }

   /** The library location of the folder PATH names. */
   private LibraryLocation location(String[] args) {
      File folder = new File(argument(args, 0, "PATH")).getAbsoluteFile();
      for (LibraryLocation location : openLibrary().getLocations()) {
         if (location.getDirectory().equals(folder)) {
            return location;
         }
      }
      throw new IllegalArgumentException("not a library path: " + folder);
   }

   private Document document;
   private ObjectNode opened;
   private final Map<String, Word> words = new TreeMap<>();
   private final Map<String, String> usages = new TreeMap<>();
   private LibraryIndexer library;
   private SearchState searchState;
}
