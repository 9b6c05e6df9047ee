/*
 * Serves as the Host a controller script calls, with its state behind the script's define calls
 * and its sections tied to one document. The define methods only store what they are given: the
 * controller text, the port counts, discovery pairs and the sysex reply. Each create or get method
 * that has a model builds an IntentionSection and passes it through connect, which connects it to
 * the document and keeps it in sections, so disconnect can later detach all of them at once.
 * Members without a model throw the exception built by missing, and each deprecated Section method
 * forwards to its current counterpart.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.base.control_surface.iface.Arranger;
import com.drarovan.base.control_surface.iface.Clip;
import com.drarovan.base.control_surface.iface.CursorDevice;
import com.drarovan.base.control_surface.iface.CursorTrack;
import com.drarovan.base.control_surface.iface.Groove;
import com.drarovan.base.control_surface.iface.Host;
import com.drarovan.base.control_surface.iface.MidiIn;
import com.drarovan.base.control_surface.iface.MidiOut;
import com.drarovan.base.control_surface.iface.Mixer;
import com.drarovan.base.control_surface.iface.RemoteSocket;
import com.drarovan.base.control_surface.iface.Track;
import com.drarovan.base.control_surface.iface.TrackBank;
import com.drarovan.base.control_surface.iface.Transport;
import com.drarovan.base.control_surface.iface.UserControlBank;
import com.drarovan.flt.control_surface.intention.sections.EffectTrackBankSection;
import com.drarovan.flt.control_surface.intention.sections.GrooveSection;
import com.drarovan.flt.control_surface.intention.sections.MidiInSection;
import com.drarovan.flt.control_surface.intention.sections.TrackSection;

import org.mozilla.javascript.Callable;

/**
 * The program's Host for a controller script: it records what the script defines, prints what it prints, and makes
 * the sections the program has, connected to the document: the groove, the effect track bank, the cursor track (the
 * first track, as the program has no track selection) and the master track, and MIDI in ports with note inputs.
 * The other parts of the API have no model in this program: asking for one throws ControlSurfaceException.
 */
public class ControllerHost implements Host {
   /**
    * The context is the script's IntentionContext; it is handed to every section this host makes
    * and runs scheduled callbacks.
    */
   public ControllerHost(IntentionContext context, Document document) {
      this.context = context;
      this.document = document;
   }

   @Override
   public void defineController(String vendor, String product, String version, String family) {
      // For example, defineController("V", "P", "2", "F") stores "V P 2 (F)"; toString prints this
      // text and getMidiInPort derives its UUID from it.
      controller = vendor + " " + product + " " + version + " (" + family + ")";
   }

   @Override
   public void defineMidiPorts(int inports, int outports) {
      // Until this is called both counts are 0, so getMidiInPort refuses every port.
      this.inports = inports;
      this.outports = outports;
   }

   @Override
   public void addDeviceNameBasedDiscoveryPair(String[] inportNames, String[] outportNames) {
      discoveryPairs.add(List.of(inportNames, outportNames));
   }

   @Override
   @Deprecated
   public void defineSysexDiscovery(String request, String reply) {
      // The request string is dropped; only the reply is kept, the same as the current method
      // keeps it.
      defineSysexIdentityReply(reply);
   }

   @Override
   public void defineSysexIdentityReply(String reply) {
      sysexIdentityReply = reply;
   }

   @Override
   public Groove createGroove() {
      return connect(new GrooveSection(context));
   }

   @Override
   public TrackBank createEffectTrackBank(int numberOfChannels, int sceneCount) throws ControlSurfaceException {
      return connect(new EffectTrackBankSection(context, numberOfChannels, sceneCount) {
      });
   }

   @Override
   public CursorTrack createCursorTrack(int sendCount, int sceneCount) {
      TrackList tracks = document.getTrackList();
      // An empty document gets an instrument track here, so track 0 exists; calling this method
      // can therefore change the document.
      if (tracks.getTrackCount() == 0) {
         tracks.addTrack(tracks.createTrack(TrackType.INSTRUMENT));
      }
      // Each call makes a new section bound to track 0, whatever track any earlier cursor section
      // was bound to.
      return track(new TrackSection(context, "Cursor track"), (ChannelTrack) tracks.getTrack(0));
   }

   @Override
   public Track createMasterTrack(int sceneCount) {
      return track(new TrackSection(context, "Master track"), document.getTrackList().getMasterTrack());
   }

   /** Calls the function with the arguments on the control-surface thread, after the delay (ms). */
   @Override
   public void scheduleTask(Callable callback, Object[] args, long delay) {
      // The timer fires once after the delay, and the call is handed to the script's context
      // rather than made on the timer's own thread.
      TaskRunner.getTimer().schedule(new java.util.TimerTask() {
         @Override
         public void run() {
            context.call(callback, args);
         }
      }, delay);
   }

   @Override
   public MidiIn getMidiInPort(int port) throws ControlSurfaceException {
      // With two in ports defined, ports 0 and 1 are accepted and port 2 or -1 throws.
      if (port < 0 || port >= inports) {
         throw new ControlSurfaceException("No MIDI in port " + port + ": the script defined " + inports);
      }
      // nameUUIDFromBytes gives a name-based UUID, so the same controller text always yields the
      // same UUID; String.valueOf turns a null controller into "null", so a script that never
      // called defineController still gets one. Every MIDI in section this host makes shares the
      // one noteInputs counter.
      return connect(new MidiInSection(context, document, UUID.nameUUIDFromBytes(String.valueOf(controller).getBytes()), port,
            noteInputs));
   }

   /** The API this program serves: the one of these files. */
   @Override
   public int getHostApiVersion() {
      return 1;
   }

   /** As pom.xml names the program. */
   @Override
   public String getHostVendor() {
      return "drarovan";
   }

   @Override
   public String getHostProduct() {
      return "daw";
   }

   @Override
   public String getHostVersion() {
      return "0.1-SNAPSHOT";
   }

   @Override
   public boolean platformIsWindows() {
      // Each platform check tests a prefix of os.name; on a system matching none of the three
      // prefixes, all three methods return false.
      return System.getProperty("os.name").startsWith("Windows");
   }

   @Override
   public boolean platformIsMac() {
      return System.getProperty("os.name").startsWith("Mac");
   }

   @Override
   public boolean platformIsLinux() {
      return System.getProperty("os.name").startsWith("Linux");
   }

   @Override
   public void println(String text) {
      // Script output goes to AppRegistry.show, and the error and notification methods below add
      // only a prefix to the same call.
      AppRegistry.show(text);
   }

   @Override
   public void errorln(String text) {
      AppRegistry.show("error: " + text);
   }

   /** The GUI's pop-up, which the console stands in for. */
   @Override
   public void showPopupNotification(String text) {
      AppRegistry.show("notification: " + text);
   }

   @Override
   public Transport createTransport() throws ControlSurfaceException {
      // missing only builds the exception; throwing it here lets each method end without a return
      // value.
      throw missing("createTransport");
   }

   @Override
   public com.drarovan.base.control_surface.iface.Application createApplication() throws ControlSurfaceException {
      throw missing("createApplication");
   }

   @Override
   public Arranger createArranger(int numberOfTrackRows) throws ControlSurfaceException {
      throw missing("createArranger");
   }

   @Override
   public Mixer createMixer(String targetName, int numberOfTracks) throws ControlSurfaceException {
      throw missing("createMixer");
   }

   @Override
   public TrackBank createTrackBank(int numberOfChannels, int sendCount, int sceneCount) throws ControlSurfaceException {
      throw missing("createTrackBank");
   }

   @Override
   public TrackBank createMainTrackBank(int numberOfChannels, int sendCount, int sceneCount)
         throws ControlSurfaceException {
      throw missing("createMainTrackBank");
   }

   @Override
   public Clip createCursorClip(int gridWidth, int gridHeight) throws ControlSurfaceException {
      throw missing("createCursorClip");
   }

   @Override
   public UserControlBank createUserControls(int numControls) throws ControlSurfaceException {
      throw missing("createUserControls");
   }

   @Override
   public CursorDevice createCursorDevice() throws ControlSurfaceException {
      throw missing("createCursorDevice");
   }

   @Override
   public MidiOut getMidiOutPort(int port) throws ControlSurfaceException {
      throw missing("getMidiOutPort");
   }

   @Override
   public RemoteSocket createRemoteConnection(String hostName, int port) throws ControlSurfaceException {
      throw missing("createRemoteConnection");
   }

   @Override
   public void connectToRemoteHost(String hostName, int port, Callable callback) throws ControlSurfaceException {
      throw missing("connectToRemoteHost");
   }

   @Override
   @Deprecated
   public Transport createTransportSection() throws ControlSurfaceException {
      // Each deprecated method forwards to its current counterpart, so it throws or connects
      // exactly as that counterpart does.
      return createTransport();
   }

   @Override
   @Deprecated
   public Groove createGrooveSection() {
      return createGroove();
   }

   @Override
   @Deprecated
   public com.drarovan.base.control_surface.iface.Application createApplicationSection() throws ControlSurfaceException {
      return createApplication();
   }

   @Override
   @Deprecated
   public Arranger createArrangerSection(int numberOfTrackRows) throws ControlSurfaceException {
      return createArranger(numberOfTrackRows);
   }

   @Override
   @Deprecated
   public Mixer createMixerSection(String targetName, int numberOfTracks) throws ControlSurfaceException {
      return createMixer(targetName, numberOfTracks);
   }

   @Override
   @Deprecated
   public TrackBank createTrackBankSection(int numberOfChannels, int sendCount, int sceneCount)
         throws ControlSurfaceException {
      return createTrackBank(numberOfChannels, sendCount, sceneCount);
   }

   @Override
   @Deprecated
   public TrackBank createMainTrackBankSection(int numberOfChannels, int sendCount, int sceneCount)
         throws ControlSurfaceException {
      return createMainTrackBank(numberOfChannels, sendCount, sceneCount);
   }

   @Override
   @Deprecated
   public TrackBank createEffectTrackBankSection(int numberOfChannels, int sceneCount) throws ControlSurfaceException {
      return createEffectTrackBank(numberOfChannels, sceneCount);
   }

   @Override
   @Deprecated
   public CursorTrack createCursorTrackSection(int sendCount, int sceneCount) {
      return createCursorTrack(sendCount, sceneCount);
   }

   @Override
   @Deprecated
   public Track createMasterTrackSection(int sceneCount) {
      return createMasterTrack(sceneCount);
   }

   @Override
   @Deprecated
   public Clip createCursorClipSection(int gridWidth, int gridHeight) throws ControlSurfaceException {
      return createCursorClip(gridWidth, gridHeight);
   }

   /** The count of sends is not kept: the cursor device has no model in this program. */
   @Override
   @Deprecated
   public CursorDevice createCursorDeviceSection(int sendCount) throws ControlSurfaceException {
      return createCursorDevice();
   }

   @Override
   @Deprecated
   public UserControlBank createUserControlsSection(int numControls) throws ControlSurfaceException {
      return createUserControls(numControls);
   }

   /** What the script defined: the controller and its MIDI ports; then the document's note inputs. */
   @Override
   public String toString() {
      // With controller "V P 2 (F)" and one in port, this starts "controller V P 2 (F), MIDI ports
      // 1 in, 0 out".
      StringBuilder text = new StringBuilder("controller " + controller + ", MIDI ports " + inports + " in, " + outports + " out");
      // Each value list is read by position: its first element is printed as the input and its
      // second as the port.
      for (List<Object> input : ((abQ) document).getAvailableNoteInputDevices().values()) {
         text.append("\nnote input ").append(input.get(0)).append(" on port ").append(input.get(1));
      }
      return text.toString();
   }

   /** Disconnects every section the script made from the document. */
   void disconnect() {
      // Sections are disconnected in the order they were made.
      for (IntentionSection section : sections) {
         section.disconnectFromDocument(document);
      }
      // Clearing the list makes a repeated call do nothing; ControllerScript.close calls
      // disconnect once on the script's thread and once more after shutdown, and the second call
      // finds the list empty.
      sections.clear();
   }

   private <T extends IntentionSection> T connect(T section) {
      // Connection comes before the section is kept, so a section whose connection throws is never
      // recorded for disconnect.
      section.connectToDocument(document, null);
      sections.add(section);
      return section;
   }

   private TrackSection track(TrackSection section, ChannelTrack track) {
      // The track is bound before the section is connected to the document, so the section already
      // has its track when connect runs.
      section.connectToTrack(track);
      return connect(section);
   }

   private static ControlSurfaceException missing(String member) {
      return new ControlSurfaceException(member + ": this program does not have it");
   }

   private final IntentionContext context;
   private final Document document;
   private final List<IntentionSection> sections = new ArrayList<>();
   /**
    * One counter for the whole host, shared by every MIDI in section, not one per port.
    */
   private final AtomicInteger noteInputs = new AtomicInteger();
   private final List<List<String[]>> discoveryPairs = new ArrayList<>();
   private String controller;
   private String sysexIdentityReply;
   private int inports;
   private int outports;
}
