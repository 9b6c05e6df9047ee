package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.flt.document.file.FileEntry;
import com.drarovan.flt.document.file.FileRef;
import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.flt.document.file.LoadOptions;
import com.drarovan.ramona.core.Model;
import com.drarovan.ramona.core.ObjectContext;
import com.drarovan.ramona.core.ObjectContexts;
import com.drarovan.ramona.core.Q;
import com.drarovan.ramona.core.Transaction;

/**
 * The document, or project: the object of the document type (float_document), abQ; it holds the tracks and lanes,
 * and loads the files it refers to, each through the handler for the file's type and that handler's cache.
 */
public abstract class Document extends Q implements DocumentSource {
   /** A new document, made by the document type; the name is not kept, as nothing reads it. */
   public static Document create(String name) {
      return (Document) ObjectTypes.floatDocumentType().create();
   }

   /** Reads a document file (FloatFileFormat) whose root is a document. */
   public static Document load(File file) {
      Object document = FloatFileFormat.getInstance().readFile(file);
      // This check also rejects a null from readFile.
      if (!(document instanceof Document)) {
         throw new IllegalArgumentException(file + " is not a document file");
      }
      return (Document) document;
   }

   public TrackList getTrackList() {
      return trackList;
   }

   /** Nothing in this code watches the objects attached to a document, so attaching them does nothing here. */
   public void attach(List objects) {
   }

   /** Runs the document command, which becomes the last one. */
   public void execute(Command command) {
      // lastCommand is set only after execute returns, so a command that throws does not become
      // the last one.
      command.execute(this, List.of());
      lastCommand = command;
   }

   public Command getLastCommand() {
      return lastCommand;
   }

   /** Adds the undo step; it ends the last command, as any edit does. */
   public void addUndoStep(Transaction step) {
      undoSteps.add(step);
      lastCommand = null;
   }

   /** Undoes the last undo step; returns it, or null if there is none. */
   public Transaction undo() {
      if (undoSteps.isEmpty()) {
         return null;
      }
      // The step leaves the list before it is undone, so a step whose undo throws is not tried
      // again.
      Transaction step = undoSteps.remove(undoSteps.size() - 1);
      step.undo();
      lastCommand = null;
      return step;
   }

   /** The arrangement, as one timeline item. */
   public Arrangement getArrangement() {
      return arrangement;
   }

   /** The root of its tracks: the master track. */
   public ChannelTrack getTrackRoot() {
      return getTrackList().getMasterTrack();
   }

   public ProjectView getProjectView() {
      return projectView;
   }

   /** The project the document is: itself. */
   public Document getProject() {
      return this;
   }

   public AudioSettings getAudioSettings() {
      return audioSettings;
   }

   /** Nothing in this code names, signs, locks or publishes a document: it has no title or artist. */
   @Override
   public String getTitle() {
      return "";
   }

   @Override
   public String getArtist() {
      return "";
   }

   @Override
   public boolean isLocked() {
      return false;
   }

   @Override
   public boolean isPublished() {
      return false;
   }

   @Override
   public TransportModel getTransport() {
      return transport;
   }

   @Override
   public MixerModel getMixer() {
      return mixer;
   }

   /**
    * Loads each file the entries name, in the background, through the handler for its type (FileTypeDetector) and
    * the handler's cache. Once every file has a result or has failed, each target gets the results in the entries'
    * order, in a transaction; a failed file, and one of no known type, has null.
    */
   public void loadFiles(FileEntry[] sources, List<TargetObject> targets) {
      ObjectContext loadContext = ObjectContexts.contextOf(this);
      File[] files = new File[sources.length];
      Object[] results = new Object[sources.length];
      int[] sourceIds = new int[sources.length];
      LoadOptions options = new LoadOptions();
      // Handlers may call continueLoading from background threads, so the count is only touched
      // under this lock.
      synchronized (pendingLoads) {
         // One count for each file plus one for the closing call after the loop, so the load
         // cannot finish while files are still being handed out. With three files the count starts
         // at 4, and the fourth call to continueLoading finishes the load.
         pendingLoads.put(results, sources.length + 1);
      }
      for (int i = 0; i < sources.length; i++) {
         sourceIds[i] = i;
         File file = sources[i].getIdentity();
         FileHandlerBase handler = createHandler(FileTypeDetector.detect(file), loadContext, sources, files, targets,
               results, i, sourceIds, options);
         if (handler != null) {
            handler.handle(new FileRef(file));
         } else {
            // A file with no handler counts as done at once, so the count still reaches zero.
            continueLoading(loadContext, sources, files, targets, results, sourceIds, options);
         }
      }
      // This is the closing call the extra count waits for. With no sources the count starts at 1,
      // so this call alone finishes the load and each target gets an empty list.
      continueLoading(loadContext, sources, files, targets, results, sourceIds, options);
   }

   /** The cache that loads the file, as the handler for its type asks it; null for a file of no known type. */
   public AbstractFileCache cacheFor(File file) {
      // This handler has no load state. It is only asked for its cache and never handles a file.
      FileHandlerBase handler = createHandler(FileTypeDetector.detect(file), null, null, null, null, null, 0, null, null);
      return handler != null ? handler.cacheFor(file) : null;
   }

   /** Called once for each file of a load, and once when all are asked for; the last call finishes the load. */
   public void continueLoading(ObjectContext loadContext, FileEntry[] sources, File[] files, List listeners,
         Object[] results, int[] sourceIds, LoadOptions options) {
      synchronized (pendingLoads) {
         // Arrays use identity for equals and hashCode, so each load's results array is its own
         // key, even when two loads hold the same values.
         if (pendingLoads.merge(results, -1, Integer::sum) > 0) {
            return;
         }
         // The entry is dropped once it reaches zero, so the map keeps only loads still running.
         pendingLoads.remove(results);
      }
      for (Object target : listeners) {
         // Arrays.asList wraps the results array without copying it. A failed file, or one of no
         // known type, is a null entry at its source's index.
         Model.of(this).post(new PendingAction(this, (TargetObject) target, 0, Arrays.asList(results), null));
      }
   }

   /** Gives the items to the target at the index, then to the second target, if any. */
   void performPending(Transaction transaction, TargetObject target, int index, List items,
         TargetObject secondaryTarget) {
      target.insert(index, items);
      if (secondaryTarget != null) {
         secondaryTarget.insert(index, items);
      }
   }

   private FileHandlerBase createHandler(FileType type, ObjectContext loadContext, FileEntry[] sources, File[] files,
         List listeners, Object[] results, int index, int[] sourceIds, LoadOptions options) {
      if (type == null) {
         return null;
      }
      // Audio types, MIDI and media are matched before any document type is asked for. Any other
      // document type falls through to ProjectDataFileHandler.
      if (type instanceof AudioFileType || type == FileType.MIDI) {
         return new SampleFileHandler(this, loadContext, sources, files, listeners, results, index, sourceIds, options);
      }
      if (type == FileType.MEDIA) {
         return new MediaFileHandler(this, loadContext, sources, files, listeners, results, index, sourceIds, options);
      }
      ObjectType root = type.getDocumentType();
      if (root == ObjectTypes.floatDocumentType()) {
         return new ProjectFileHandler(this, loadContext, sources, files, listeners, results, index, sourceIds, options);
      }
      if (root == ObjectTypes.deviceMappingType()) {
         return new AudioFileHandler(this, loadContext, sources, files, listeners, results, index, sourceIds, options);
      }
      if (root == ObjectTypes.multisampleType()) {
         return new StemFileHandler(this, loadContext, sources, files, listeners, results, index, sourceIds, options);
      }
      if (root == ObjectTypes.presetType()) {
         return new PresetFileHandler(this, loadContext, sources, files, listeners, results, index, sourceIds, options);
      }
      if (root == ObjectTypes.deviceType()) {
         return new DeviceFileHandler(this, loadContext, sources, files, listeners, results, index, sourceIds, options);
      }
      return new ProjectDataFileHandler(this, loadContext, sources, files, listeners, results, index, sourceIds, options);
   }

   private final TrackList trackList = new TrackList(this);
   private final AudioSettings audioSettings = new AudioSettings();
   private final List<Transaction> undoSteps = new ArrayList<>();
   private Command lastCommand;
   private final Arrangement arrangement = new Arrangement(this);
   private final ProjectView projectView = new ProjectView(this);
   private final TransportModel transport = new TransportModel();
   /**
    * The mixer takes trackList, so trackList must be initialized above it.
    */
   private final MixerModel mixer = new MixerModel(trackList);
   /** The files of each load still to come, by the load's results. */
   private final Map<Object[], Integer> pendingLoads = new HashMap<>();
}
