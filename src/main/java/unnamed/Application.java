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
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;

import com.drarovan.base.search.lucene.Facet;
import com.drarovan.base.search.lucene.FacetIndexer;
import com.drarovan.base.search.lucene.FacetPipeline;
import com.drarovan.base.serial.Property;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.file.ResourceAttacher;
import com.drarovan.flt.document.core.master.device.PluginDevice;
import com.drarovan.flt.document.core.master.device.PluginProgram;
import com.drarovan.flt.document.core.master.device.SavePresetTask;
import com.drarovan.flt.document.file.FileEntry;
import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.flt.document.file.TreeText;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.ramona.core.EngineSession;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectSearch;
import com.drarovan.ramona.core.Transaction;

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
      // Ends the JVM even if a thread that quit did not stop is still alive.
      System.exit(0);
   }

   public Application() {
      // Types are made first: addLibraryWords, below, already creates a SearchState from them.
      ObjectTypes.create();
      AppRegistry.create(TaskRunner.getContext());
      document = Document.create("");
      // Reads usages when it runs, so it lists every word added later too, quit included, sorted
      // by name.
      addWord("help", "", args -> String.join("\n", usages.values()));
      addWord("import_midi", "FILE [BPM]", this::importMidi);
      addWord("open", "FILE", this::open);
      addWord("load", "FILE", this::load);
      addWord("open_project", "FILE", this::openProject);
      // save writes the tree and resources that the last open read, not the current document.
      addWord("save", "FILE", args -> {
         File file = new File(argument(args, 0, "FILE"));
         if (opened == null) {
            throw new IllegalArgumentException("nothing opened: save writes what open read");
         }
         Files.write(file.toPath(), FloatFileFormat.getInstance().write(opened.getTree()));
         // The resource archive is attached only when the opened file had resources.
         if (!opened.getResources().isEmpty()) {
            ResourceAttacher.attach(file, opened.getResourceArchive());
         }
         return null;
      });
      // quit gets a usage for help but no word: run stops on it before any lookup.
      usages.put("quit", "quit");
      addLibraryWords();
      addDeviceWords();
      addClipWords();
      addTimelineWords();
      addSelectionWords();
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

   /** The queue of the program's background tasks. */
   public CacheContext getTaskQueue() {
      return TaskRunner.getContext();
   }

   /** Whether this is the thread that changes the document: the one that made the program and runs its console. */
   public boolean isDocumentThread() {
      return Thread.currentThread() == documentThread;
   }

   public EngineSession getEngineSession() {
      return engineSession;
   }

   /** The current document. */
   public Document getDocument() {
      return document;
   }

   /**
    * A second word of the same name replaces the first, usage included.
    */
   public void addWord(String name, String usage, Word word) {
      words.put(name, word);
      usages.put(name, name + (usage.isEmpty() ? "" : " " + usage));
   }

   /** Reads and runs lines until "quit" or the end of input. */
   public void run(Reader input, PrintStream out) throws IOException {
      BufferedReader reader = new BufferedReader(input);
      String line;
      while ((line = reader.readLine()) != null) {
         // Splits on runs of whitespace after trimming; a blank line gives one empty part, which
         // is skipped below.
         String[] parts = line.trim().split("\\s+");
         if (parts[0].isEmpty()) {
            continue;
         }
         if (parts[0].equals("quit")) {
            break;
         }
         Word word = words.get(parts[0]);
         // args is empty when the word comes alone.
         String[] args = Arrays.copyOfRange(parts, 1, parts.length);
         // Any failure, an unknown word included, prints one "error:" line and the loop goes on
         // with the next line.
         try {
            if (word == null) {
               throw new IllegalArgumentException("unknown word: " + parts[0] + " (help lists the words)");
            }
            String result = word.run(args);
            if (result != null && !result.isEmpty()) {
               out.println(result);
            }
         } catch (Exception e) {
            // Falls back to the exception's own text when it has no message.
            out.println("error: " + (e.getMessage() != null ? e.getMessage() : e.toString()));
         }
         // Queued messages are printed after every line, also after an error.
         for (String message = AppRegistry.takeMessage(); message != null; message = AppRegistry.takeMessage()) {
            out.println(message);
         }
      }
   }

   /** Imports the MIDI file into a new document, which becomes the current one; lists what the import gave. */
   private String importMidi(String[] args) throws IOException {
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
      setDocument(imported.getDocument());
      return imported + "\n" + document.getTrackList();
   }

   /** Reads a document file of any version, upgraded to the current one; prints its tree and its resources. */
   private String open(String[] args) throws IOException {
      FloatFileFormat.Contents contents = read(existingFile(args));
      // Kept for save, which writes only what open read.
      opened = contents;
      StringBuilder listing = new StringBuilder(TreeText.write(contents.getTree()).trim());
      for (String resource : contents.getResources()) {
         listing.append("\nresource ").append(resource);
      }
      return listing.toString();
   }

   /** Loads the file through the cache for its type; prints its type, and what came back. */
   private String load(String[] args) throws Exception {
      File file = existingFile(args);
      AbstractFileCache cache = document.cacheFor(file);
      if (cache == null) {
         throw new IllegalArgumentException("unknown type: " + file);
      }
      // Asked before the load, so it tells whether the file was held before this command.
      boolean cached = cache.holds(file);
      Object loaded = loadFiles(document, new FileEntry[] {new FileEntry(file, file.getName())}).get(0);
      if (loaded == null) {
         throw new IllegalArgumentException("cannot load " + file);
      }
      return FileTypeDetector.detect(file) + (cached ? " (from the cache)" : "") + "\n" + describe(loaded);
   }

   /**
    * Reads a project file and loads the files it refers to: each node file_reference (19) or sample_reference (63),
    * whose path is the file (relative to the project's folder) and whose name is its label. Prints each with what it
    * loaded, or its error; the project becomes the current document.
    */
   private String openProject(String[] args) throws Exception {
      File file = existingFile(args);
      FloatFileFormat.Contents contents = read(file);
      if (!(contents.getObject() instanceof Document)) {
         throw new IllegalArgumentException(file + " is not a document file");
      }
      Document project = (Document) contents.getObject();
      ObjectNode tree = contents.getTree();
      List<FileEntry> entries = new ArrayList<>();
      for (Object node : tree.findAll(new ItemFilter<ObjectNode>() {
         @Override
         public boolean matches(ObjectNode node) {
            return node.getClassId().getId() == 19 || node.getClassId().getId() == 63;
         }
      })) {
         PropertyElement path = ((ObjectNode) node).getField(new Property("path"));
         PropertyElement name = ((ObjectNode) node).getField(new Property("name", 1298));
         if (path == null || !(path.getValue() instanceof String)) {
            throw new IllegalArgumentException("a file reference without a path in " + file);
         }
         File referenced = new File((String) path.getValue());
         // A relative path is resolved against the project file's folder: path a/b.wav in a
         // project in folder P gives P/a/b.wav. Without a name, the label is the file's name.
         entries.add(new FileEntry(referenced.isAbsolute() ? referenced : new File(file.getAbsoluteFile().getParentFile(),
               referenced.getPath()), name != null ? String.valueOf(name.getValue()) : referenced.getName()));
      }
      // loaded lines up with entries by index, which the listing below relies on.
      List loaded = loadFiles(project, entries.toArray(new FileEntry[0]));
      StringBuilder listing = new StringBuilder();
      for (int i = 0; i < entries.size(); i++) {
         File referenced = entries.get(i).getIdentity();
         // A failed load is told apart by whether the file exists: "no such file" or "cannot load
         // it".
         listing.append(entries.get(i).getLabel()).append(" (").append(referenced).append("): ").append(loaded.get(i) != null
               ? describe(loaded.get(i)) : "error: " + (referenced.exists() ? "cannot load it" : "no such file")).append('\n');
      }
      // The project becomes current only after all its files were tried.
      setDocument(project);
      return listing.append("loaded").toString();
   }

   /** Loads the files through the document and waits for what they gave, in order (null for a file that failed). */
   private static List loadFiles(Document owner, FileEntry[] sources) throws Exception {
      CompletableFuture<List> loaded = new CompletableFuture<>();
      // The first callback completes the future; later calls of complete are ignored.
      owner.loadFiles(sources, List.of((index, items) -> loaded.complete(items)));
      // After LOAD_TIMEOUT seconds get throws TimeoutException, which run prints as an error.
      return loaded.get(LOAD_TIMEOUT, TimeUnit.SECONDS);
   }

   /** What a file gave: a clip with its track, the tree of a model object, or else the object's own text. */
   private static String describe(Object loaded) {
      // Tested first, so an imported clip shows its track list rather than the general tree.
      if (loaded instanceof MidiImportClip) {
         return loaded + "\n" + ((MidiImportClip) loaded).findAncestor(TrackList.class);
      }
      if (loaded instanceof ModelObject) {
         return TreeText.write(FloatFileFormat.getInstance().toTree((ModelObject) loaded)).trim();
      }
      return loaded.toString();
   }

   private static File existingFile(String[] args) {
      File file = new File(argument(args, 0, "FILE")).getAbsoluteFile();
      if (!file.isFile()) {
         throw new IllegalArgumentException("not a file: " + file);
      }
      return file;
   }

   /** Reads the document file; a bad one is refused in one line. */
   private static FloatFileFormat.Contents read(File file) throws IOException {
      try {
         return FloatFileFormat.getInstance().read(file);
      } catch (SerializationException e) {
         throw new IllegalArgumentException("cannot read " + file + ": "
               + (e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName()));
      }
   }

   private void addDeviceWords() {
      addWord("add_plugin", "NAME", args -> {
         PluginDevice plugin = (PluginDevice) ObjectTypes.pluginDevice().create();
         plugin.setName(argument(args, 0, "NAME"));
         // Appended at the end of the first track's chain; firstTrack makes an instrument track if
         // there is none.
         firstTrack().getDeviceChain().insertDevice(plugin, firstTrack().getDeviceChain().getDevices().size(), true);
         // The number printed is the plug-in's 1-based place among all tracks' plug-ins, which is
         // what DEVICE takes.
         return "plug-in " + (plugins().indexOf(plugin) + 1);
      });
      addWord("engine", "COMMAND DEVICE ARGS...", args -> {
         // DEVICE is read first, so at least two arguments exist before args[0] and the copy from
         // index 2 are used.
         PluginDevice plugin = plugin(args, 1);
         engineSession.getEngine().sendCommand(args[0], plugin, Arrays.copyOfRange(args, 2, args.length));
         return plugin.toString();
      });
      addWord("set_value", "DEVICE FIELD VALUE", args -> {
         PluginDevice plugin = plugin(args, 0);
         Field field = ObjectTypes.pluginDevice().getField(argument(args, 1, "FIELD"));
         String value = argument(args, 2, "VALUE");
         // A field that is null or of another kind reaches the "no field" branch.
         if (field instanceof ColorParameterBase) {
            // A colour is four floats, e.g. 1,0,0,1.
            String[] parts = value.split(",");
            if (parts.length != 4) {
               throw new IllegalArgumentException("a colour is R,G,B,A: " + value);
            }
            ((ColorParameterBase) field).setValue(plugin, new Color(Float.parseFloat(parts[0]), Float.parseFloat(parts[1]),
                  Float.parseFloat(parts[2]), Float.parseFloat(parts[3])));
         } else if (field instanceof IntParameterDescriptor) {
            ((IntParameterDescriptor) field).setValue(plugin, Integer.parseInt(value));
         } else if (field instanceof ObjectParameter) {
            // The value names a new program, which becomes the field's object.
            PluginProgram program = (PluginProgram) ObjectTypes.pluginProgram().create();
            program.setName(value);
            ((ObjectParameter) field).setObject(plugin, program);
         } else {
            throw new IllegalArgumentException("no field " + args[1]);
         }
         return plugin.toString();
      });
      addWord("save_preset", "FILE", this::savePreset);
      addWord("load_script", "FILE", args -> {
         // The old script is unloaded first, even if the new file is then refused.
         unloadScript();
         scriptFile = existingFile(args);
         script = ControllerScript.load(scriptFile, document);
         return script.getHost().toString();
      });
      addWord("unload_script", "", args -> {
         unloadScript();
         return null;
      });
      addWord("meter", "TRACK PEAK", args -> {
         // The word master picks the master track; anything else is a track number.
         ChannelTrack track = argument(args, 0, "TRACK").equals("master") ? document.getTrackList().getMasterTrack()
               : track(args);
         engineSession.getEngine().reportMeter(track.getChannel(), Double.parseDouble(argument(args, 1, "PEAK")));
         if (script != null) {
            script.sync();
         }
         return null;
      });
      addWord("groove", "NAME VALUE", args -> {
         RangedValueAtom atom = document.getTransport().getGrooveModel().getAtom(argument(args, 0, "NAME"));
         if (atom == null) {
            throw new IllegalArgumentException("no groove atom " + args[0]);
         }
         atom.set(Double.parseDouble(argument(args, 1, "VALUE")));
         return atom.toString();
      });
   }

   private void addClipWords() {
      addWord("double_clip_length", "TRACK SLOT", args -> {
         AutomationClipTools.doubleClipLength(document, List.of(clip(args)));
         return slot(args).getContent().toString();
      });
      addWord("copy_clip", "TRACK SLOT", args -> {
         AutomationClipTools.copyClips(document, List.of(clip(args)));
         return slot(args).getContent().toString();
      });
      addWord("automation_point", "TRACK TIME VALUE", args -> {
         Parameter parameter = track(args).getDeviceChain().getInstrument().getParameter();
         parameter.addPoint(decimal(args, 1, "TIME"), decimal(args, 2, "VALUE"));
         return parameter + " " + parameter.getPoints();
      });
      addWord("copy_automation", "TRACK SLOT CLIP_BEAT START END", args -> {
         Clip clip = clip(args);
         Parameter parameter = clip.getTrack().getDeviceChain().getInstrument().getParameter();
         double clipBeat = decimal(args, 2, "CLIP_BEAT");
         double start = decimal(args, 3, "START");
         double end = decimal(args, 4, "END");
         // Unlike render, an empty range is refused here: END must be strictly greater than START.
         if (end <= start) {
            throw new IllegalArgumentException("END must come after START");
         }
         ClipAutomationWriter.copyParameterAutomation(document, clip, parameter, clipBeat, clipBeat, parameter, start, end,
               null);
         // The cast relies on the copy having recorded an AutomationPasteCommand as the document's
         // last command.
         AutomationPasteCommand command = (AutomationPasteCommand) document.getLastCommand();
         // The range runs from the clip start for END - START beats: clip start 4, START 1, END 3
         // prints 4.0..6.0.
         return clip + "\nrange " + command.getClipStart() + ".." + (command.getClipStart() + end - start);
      });
      addWord("paste_automation", "TRACK SLOT", args -> {
         Clip clip = clip(args);
         if (AutomationClipboard.getCurrent() == null) {
            throw new IllegalArgumentException("no automation copied");
         }
         // Filled by the callback; it stays 0.0..0.0 if the callback is not called before the
         // return.
         double[] range = new double[2];
         ClipAutomationWriter.pasteAutomationIntoClip(document, clip, AutomationClipboard.getCurrent(), (start, end) -> {
            range[0] = start;
            range[1] = end;
         });
         return clip + "\nrange " + range[0] + ".." + range[1];
      });
      addWord("clear_automation", "TRACK SLOT", args -> {
         AutomationClipTools.removeClipAutomation(document, List.of(clip(args)));
         // The clip is looked up again after the edit.
         return clip(args).toString();
      });
      addWord("undo", "", args -> {
         Transaction step = document.undo();
         // null means there is nothing left to undo.
         if (step == null) {
            return "nothing to undo";
         }
         StringBuilder listing = new StringBuilder("undid " + step.getName());
         for (Object restored : step.getAffectedObjects()) {
            // A slot is shown by its content.
            listing.append('\n').append(restored instanceof ClipSlot ? ((ClipSlot) restored).getContent() : restored);
         }
         return listing.toString();
      });
   }

   private void addTimelineWords() {
      addWord("place_clip", "TRACK SLOT BEAT [floating]", args -> {
         // A fourth argument, if any, must be exactly "floating"; its presence alone sets the
         // flag.
         if (args.length > 3 && !args[3].equals("floating")) {
            throw new IllegalArgumentException("not floating: " + args[3]);
         }
         track(args).getLane().place(new ArrangerClip(clip(args), track(args), decimal(args, 2, "BEAT"), args.length > 3));
         return track(args).getLane().toString();
      });
      addWord("render", "START END [LANE]", args -> {
         double start = decimal(args, 0, "START");
         double end = decimal(args, 1, "END");
         // END equal to START is allowed and gives an empty range.
         if (end < start) {
            throw new IllegalArgumentException("END comes before START");
         }
         PrintingRenderTarget target = new PrintingRenderTarget(false);
         if (args.length > 2) {
            // The lane is checked first so that an unknown name gives a clear error.
            if (new ArrangementContext(document).getLane(args[2]) == null) {
               throw new IllegalArgumentException("no lane " + args[2]);
            }
            ClipRenderer.renderNamedRange(document.getArrangement(), target, args[2], start, end, false, null);
         } else {
            ClipRenderer.renderRange(document.getArrangement(), target, start, end, false, null, ItemFilters.all());
         }
         return String.join("\n", target.getCalls());
      });
      addWord("automation_samples", "TRACK START END INTERVAL", args -> {
         double start = decimal(args, 1, "START");
         double end = decimal(args, 2, "END");
         double interval = decimal(args, 3, "INTERVAL");
         if (end < start || interval <= 0) {
            throw new IllegalArgumentException("END comes before START, or INTERVAL is not above 0");
         }
         TrackLaneView view = new TrackLaneView(track(args));
         List<Double> times = new ArrayList<>();
         List<Double> values = new ArrayList<>();
         ClipRenderer.fillAutomationSamples(new ArrangementSpan(start, end), view, start, end, interval, times, values,
               new ArrayList<>(), new ArrayList<>(), true);
         StringBuilder listing = new StringBuilder();
         // The listing takes values.get(i) for each time, so it needs a value for every time.
         for (int i = 0; i < times.size(); i++) {
            listing.append(i > 0 ? "\n" : "").append(times.get(i)).append(' ').append(values.get(i));
         }
         return listing.toString();
      });
   }

   private void addSelectionWords() {
      addWord("select_notes", "TRACK SLOT INDEX...", args -> {
         Clip clip = clip(args);
         if (!(clip instanceof NoteClip)) {
            throw new IllegalArgumentException("not a note clip: " + clip);
         }
         List<Note> notes = ((NoteClip) clip).getNotes().getNotes();
         List<Note> selected = new ArrayList<>();
         // Indexes start at the third argument and are 1-based; a repeated index selects the same
         // note twice.
         for (int i = 2; i < args.length; i++) {
            int index = number(args, i, "INDEX");
            if (index < 1 || index > notes.size()) {
               throw new IllegalArgumentException("no note " + index + " in " + clip.getName());
            }
            selected.add(notes.get(index - 1));
         }
         if (selected.isEmpty()) {
            throw new IllegalArgumentException("missing INDEX");
         }
         // Order: the selection is set, then the editor is told, then the selection state is
         // refreshed; the result is read from SelectionHelper only afterwards.
         arranger.setSelectedItems(selected);
         if (noteEditor != null) {
            noteEditor.onNoteSelected(clip);
         }
         new TrackSelectionRefresher(arranger).refreshSelectionState(arranger, true, selected.size() > 1);
         ArrangerClipNoteSelection selection = SelectionHelper.getSelection();
         StringBuilder listing = new StringBuilder();
         for (Object item : selection.getSelectedItems()) {
            SelectionKind kind = selection.getKindOf(item);
            listing.append(item).append(": ").append(kind != null ? kind.getId() : "no kind").append('\n');
         }
         return listing.append("default kind ").append(selection.getDefaultKind().getId()).toString();
      });
      addWord("adjust", "KIND VALUE", args -> {
         String name = argument(args, 0, "KIND");
         double value = decimal(args, 1, "VALUE");
         ArrangerClipNoteSelection selection = SelectionHelper.getSelection();
         if (selection.getSelectedItems().isEmpty()) {
            throw new IllegalArgumentException("no notes selected");
         }
         for (SelectableKind kind : List.of(ArrangerNoteLength.getInstance(), ArrangerNoteStyle.getInstance(),
               ArrangerNoteLane.getInstance(), ArrangerInstrumentNote.getInstance())) {
            // KIND matches a kind's id or name, as given or with "arranger_" put in front; the
            // first matching kind in this list wins.
            if (List.of(kind.getId(), kind.getName()).stream().anyMatch(id -> id.equals(name) || id.equals("arranger_" + name))) {
               BeginAdjustEventHandler tool = kind.createAdjustHandler(selection, null);
               // A kind without an adjust handler falls back to its tool.
               tool = tool != null ? tool : kind.createTool(arranger, null);
               // The begin event goes out before adjust, with the selected items wrapped in a
               // one-element list.
               ObjectTypes.adjustEventHandlerType().execute("begin_adjust_event_end", (ModelObject) tool,
                     List.of(selection.getSelectedItems()));
               ((NoteAdjustHandler) tool).adjust(value);
               StringBuilder listing = new StringBuilder();
               for (Object note : ((NoteAdjustHandler) tool).getNotes()) {
                  listing.append(listing.length() > 0 ? "\n" : "").append(note);
               }
               return listing.toString();
            }
         }
         throw new IllegalArgumentException("no kind " + name);
      });
      addWord("note_editor", "TRACK", args -> {
         ChannelTrack track = track(args);
         TrackSelection selection = arranger.getTrackSelection();
         // The editor is made once and kept until setDocument drops it.
         if (noteEditor == null) {
            noteEditor = ArrangerNoteEditor.create();
            noteEditor.setSession(arranger);
            noteEditor.setSelectedTrackSource(selection);
         }
         ChannelTrack followed = selection.get();
         // On the same track nothing changes. Otherwise the old track's clip rows go first, then
         // its track row; the new track's row is added before its clips' rows.
         if (followed != track) {
            if (followed != null) {
               for (Object clip : followed.getItems()) {
                  noteEditor.removeRow((ArrangerItem) clip);
               }
               noteEditor.removeRow(followed);
            }
            selection.set(track);
            noteEditor.addRow(track);
            for (Object clip : track.getItems()) {
               noteEditor.addRow((ArrangerItem) clip);
            }
         }
         return listRows();
      });
      addWord("erase_time_range", "START END", args -> {
         double start = decimal(args, 0, "START");
         double end = decimal(args, 1, "END");
         if (noteEditor == null) {
            throw new IllegalArgumentException("no note editor (note_editor TRACK opens it)");
         }
         if (end < start) {
            throw new IllegalArgumentException("END before START");
         }
         noteEditor.eraseTimeRange(start, end, 0);
         return listRows();
      });
   }

   /** The note editor's rows: a track's, then each clip's with its notes and the layer it is in; then the focus. */
   private String listRows() {
      StringBuilder listing = new StringBuilder();
      for (Object item : noteEditor.getItems()) {
         NoteRow row = (NoteRow) item;
         // A row without a row object is a track's own row.
         if (row.getRow() == null) {
            ChannelTrack track = row.getItem().getTrack();
            // Tracks are shown 1-based.
            listing.append("track ").append(track.getTrackList().indexOf(track) + 1).append('\n');
            continue;
         }
         listing.append("  clip ").append(row.getRow().getName()).append(layerOf(row, noteEditor.getSelectionLayer()))
               .append(layerOf(row, noteEditor.getEditLayer()))
               .append(row.getRow() instanceof NoteClip ? ((NoteClip) row.getRow()).getNotes() : "").append('\n');
      }
      LayerBase focused = noteEditor.getFocusedLayer();
      return listing.append("focus: ").append(focused == null ? "none" : layerName(focused)).toString();
   }

   /** ", in the selection layer" (or the edit layer), and " (selected)" where it selects the row; "" if not in it. */
   private String layerOf(NoteRow row, LayerBase layer) {
      return !layer.contains(row) ? "" : ", in the " + layerName(layer) + (layer.getSelected() == row ? " (selected)" : "");
   }

   private String layerName(LayerBase layer) {
      return layer == noteEditor.getSelectionLayer() ? "selection layer" : "edit layer";
   }

   private ChannelTrack track(String[] args) {
      int number = number(args, 0, "TRACK");
      // TRACK is 1-based, from 1 to the track count.
      if (number < 1 || number > document.getTrackList().getTrackCount()) {
         throw new IllegalArgumentException("no track " + number);
      }
      return (ChannelTrack) document.getTrackList().getTrack(number - 1);
   }

   /** The clip slot of the track whose number the second argument gives. */
   private ClipSlot slot(String[] args) {
      ChannelTrack track = track(args);
      int number = number(args, 1, "SLOT");
      // SLOT is 1-based within the track; the message repeats TRACK as typed.
      if (number < 1 || number > track.getClipSlots().size()) {
         throw new IllegalArgumentException("no slot " + number + " on track " + args[0]);
      }
      return track.getClipSlots().get(number - 1);
   }

   /** The clip of that slot. */
   private Clip clip(String[] args) {
      if (!(slot(args).getContent() instanceof Clip)) {
         throw new IllegalArgumentException("no clip in slot " + args[1] + " of track " + args[0]);
      }
      return (Clip) slot(args).getContent();
   }

   private static double decimal(String[] args, int index, String name) {
      try {
         return Double.parseDouble(argument(args, index, name));
      } catch (NumberFormatException e) {
         // args[index] exists here: argument has already thrown when it is missing.
         throw new IllegalArgumentException("not a number: " + args[index]);
      }
   }

   /** Makes the document the current one: the note editor closes, and a loaded script is loaded again on it. */
   private void setDocument(Document current) throws IOException {
      document = current;
      // A new document gets fresh arranger state, and the note editor is dropped.
      arranger = new ArrangerState();
      noteEditor = null;
      // The script is loaded again from its file on the new document; if that load throws, no
      // script stays loaded.
      if (script != null) {
         unloadScript();
         script = ControllerScript.load(scriptFile, document);
      }
   }

   private void unloadScript() {
      if (script != null) {
         ControllerScript unloaded = script;
         // Cleared before unload, so if unload throws the field no longer holds the script and
         // quit does not unload it again.
         script = null;
         unloaded.unload();
      }
   }

   private static int number(String[] args, int index, String name) {
      try {
         return Integer.parseInt(argument(args, index, name));
      } catch (NumberFormatException e) {
         throw new IllegalArgumentException("not a number: " + args[index]);
      }
   }

   /** Saves a preset of the first track's device chain, with its plug-ins' states; lists the steps and the file. */
   private String savePreset(String[] args) throws Exception {
      File file = new File(argument(args, 0, "FILE")).getAbsoluteFile();
      StringBuilder listing = new StringBuilder();
      CompletableFuture<Void> done = new CompletableFuture<>();
      // An array because the listener, made before the task, must see it; progress from other
      // tasks is ignored.
      SavePresetTask[] task = new SavePresetTask[1];
      BiConsumer<BackgroundTask, Double> progress = (any, step) -> {
         if (any == task[0]) {
            synchronized (listing) {
               // Each step shows two decimals: 0.5 gives "progress 0.50".
               listing.append(String.format("progress %.2f%n", step));
            }
         }
      };
      // The listener is removed in the finally, also after a timeout.
      getTaskQueue().addProgressListener(progress);
      try {
         task[0] = new SavePresetTask(this, firstTrack().getDeviceChain(), file, () -> done.complete(null));
         task[0].schedule();
         // Waits at most LOAD_TIMEOUT seconds for the task's done callback.
         done.get(LOAD_TIMEOUT, TimeUnit.SECONDS);
      } finally {
         getTaskQueue().removeProgressListener(progress);
      }
      // The file and its resources are listed only if the file exists after the task.
      if (file.isFile()) {
         listing.append("saved ").append(file);
         for (String resource : read(file).getResources()) {
            listing.append("\nresource ").append(resource);
         }
      }
      return listing.toString().trim();
   }

   /** The document's first track; a new instrument track if it has none. */
   private ChannelTrack firstTrack() {
      TrackList tracks = document.getTrackList();
      // An empty document gains an instrument track here, as a side effect.
      if (tracks.getTrackCount() == 0) {
         tracks.addTrack(tracks.createTrack(TrackType.INSTRUMENT));
      }
      return (ChannelTrack) tracks.getTrack(0);
   }

   /** The plug-in devices of the document, track by track. */
   private List<PluginDevice> plugins() {
      List<PluginDevice> plugins = new ArrayList<>();
      TrackList tracks = document.getTrackList();
      for (int i = 0; i < tracks.getTrackCount(); i++) {
         plugins.addAll(ObjectSearch.findAll(((ChannelTrack) tracks.getTrack(i)).getDeviceChain(), PluginDevice.class, null));
      }
      return plugins;
   }

   /** The plug-in device whose number the argument gives. */
   private PluginDevice plugin(String[] args, int index) {
      String number = argument(args, index, "DEVICE");
      List<PluginDevice> plugins = plugins();
      try {
         // DEVICE is 1-based; 0, too large a number and a non-number all give "no plug-in".
         return plugins.get(Integer.parseInt(number) - 1);
      } catch (NumberFormatException | IndexOutOfBoundsException e) {
         throw new IllegalArgumentException("no plug-in " + number);
      }
   }

   /** Stops every thread the program started. */
   public void quit() {
      // Same lock as openLibrary, so closing and opening the library do not interleave.
      synchronized (this) {
         if (library != null) {
            library.destroyServices();
            library = null;
         }
      }
      // Order: library services, then script, engine, task runner.
      unloadScript();
      engineSession.getEngine().shutdown();
      TaskRunner.shutdown();
   }

   /**
    * Opens the library index, once, in the folder named by the setting library.index (by default
    * ~/.drarovan/library-index). main opens it at start; the library words open it when first used.
    */
   public synchronized LibraryIndexer openLibrary() {
      if (library == null) {
         // The system property library.index overrides the default folder under the user's home.
         File folder = new File(System.getProperty("library.index",
               new File(System.getProperty("user.home"), ".drarovan/library-index").getPath()));
         library = LibraryIndexer.create("library", folder, new FieldConfiguration());
      }
      return library;
   }

   private void addLibraryWords() {
      // One search state is made here and reused by every search.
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
      // Each word captures its own command; only start_crawling passes an argument, 0L.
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
         // Only checks that some TEXT is given; the search uses all arguments joined by single
         // spaces.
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
      // A type with two files and one with one file give three sorted file lines, then two count
      // lines in facet order.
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
      // A missing argument is reported by its name, e.g. "missing FILE".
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
         // File.equals compares the paths as written after making them absolute, so a path with
         // ".." in it does not match.
         if (location.getDirectory().equals(folder)) {
            return location;
         }
      }
      throw new IllegalArgumentException("not a library path: " + folder);
   }

   /** How long a load may take, in seconds. */
   private static final int LOAD_TIMEOUT = 60;

   private Document document;
   private final EngineSession engineSession = new EngineSession(new AudioEngine());
   private ControllerScript script;
   private File scriptFile;
   private ArrangerState arranger = new ArrangerState();
   private ArrangerNoteEditor noteEditor;
   /**
    * Set when the Application is built, so the constructing thread counts as the document thread.
    */
   private final Thread documentThread = Thread.currentThread();
   private FloatFileFormat.Contents opened;
   /**
    * TreeMaps keep the words, and help's list, sorted by name.
    */
   private final Map<String, Word> words = new TreeMap<>();
   private final Map<String, String> usages = new TreeMap<>();
   private LibraryIndexer library;
   private SearchState searchState;
}
