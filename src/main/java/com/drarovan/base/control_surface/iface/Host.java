/*
 * Declares the operations a host offers: controller and MIDI port definitions, discovery data,
 * factories for transport, mixer, track, clip, device and user control objects, and delayed task
 * scheduling. It also covers MIDI port access, host and platform queries, console output and
 * remote connections. Each factory in the deprecated block mirrors a non-deprecated one named
 * without the Section suffix, with the same return type and, except for createCursorDeviceSection,
 * the same parameters.
 */
package com.drarovan.base.control_surface.iface;

import com.drarovan.base.control_surface.ControlSurfaceException;

import org.mozilla.javascript.Callable;

public interface Host {
    /**
     * Among the definition calls only defineController declares ControlSurfaceException;
     * defineMidiPorts, the discovery pair and both sysex calls declare nothing.
     */
    void defineController(
            String vendor,
            String product,
            String version,
            String family) throws ControlSurfaceException;

    void defineMidiPorts(
            int inports,
            int outports);

    void addDeviceNameBasedDiscoveryPair(
            String[] inportNames,
            String[] outportNames);

    /**
     * Deprecated request and reply pair; defineSysexIdentityReply below takes only a reply string.
     */
    @Deprecated
    void defineSysexDiscovery(
            String request,
            String reply);

    void defineSysexIdentityReply(String reply);

    Transport createTransport() throws ControlSurfaceException;

    Groove createGroove() throws ControlSurfaceException;

    Application createApplication() throws ControlSurfaceException;

    Arranger createArranger(int numberOfTrackRows) throws ControlSurfaceException;

    Mixer createMixer(
            String targetName,
            int numberOfTracks) throws ControlSurfaceException;

    /**
     * createTrackBank and createMainTrackBank take a send count, while createEffectTrackBank takes
     * only channel and scene counts.
     */
    TrackBank createTrackBank(
            int numberOfChannels,
            int sendCount,
            int sceneCount) throws ControlSurfaceException;

    TrackBank createMainTrackBank(
            int numberOfChannels,
            int sendCount,
            int sceneCount) throws ControlSurfaceException;

    TrackBank createEffectTrackBank(
            int numberOfChannels,
            int sceneCount) throws ControlSurfaceException;

    CursorTrack createCursorTrack(
            int sendCount,
            int sceneCount) throws ControlSurfaceException;

    /**
     * Takes only a scene count, unlike createCursorTrack, which also takes a send count.
     */
    Track createMasterTrack(int sceneCount) throws ControlSurfaceException;

    Clip createCursorClip(
            int gridWidth,
            int gridHeight) throws ControlSurfaceException;

    UserControlBank createUserControls(int numControls) throws ControlSurfaceException;

    CursorDevice createCursorDevice() throws ControlSurfaceException;

    /**
     * Schedules a Rhino Callable with an Object array of arguments and a long delay whose unit is
     * left to implementations.
     */
    void scheduleTask(
            Callable callback,
            Object[] args,
            long delay) throws ControlSurfaceException;

    /**
     * Port lookups are by int index and are declared to throw ControlSurfaceException.
     */
    MidiIn getMidiInPort(int port) throws ControlSurfaceException;

    MidiOut getMidiOutPort(int port) throws ControlSurfaceException;

    int getHostApiVersion();

    String getHostVendor();

    String getHostProduct();

    String getHostVersion();

    boolean platformIsWindows();

    boolean platformIsMac();

    boolean platformIsLinux();

    void println(String text);

    void errorln(String text);

    void showPopupNotification(String text);

    /**
     * createRemoteConnection returns a RemoteSocket, while connectToRemoteHost returns nothing and
     * takes a Callable instead.
     */
    RemoteSocket createRemoteConnection(
            String hostName,
            int port) throws ControlSurfaceException;

    void connectToRemoteHost(
            String hostName,
            int port,
            Callable callback) throws ControlSurfaceException;

    @Deprecated
    Transport createTransportSection() throws ControlSurfaceException;

    @Deprecated
    Groove createGrooveSection() throws ControlSurfaceException;

    @Deprecated
    Application createApplicationSection() throws ControlSurfaceException;

    @Deprecated
    Arranger createArrangerSection(int numberOfTrackRows) throws ControlSurfaceException;

    @Deprecated
    Mixer createMixerSection(
            String targetName,
            int numberOfTracks) throws ControlSurfaceException;

    @Deprecated
    TrackBank createTrackBankSection(
            int numberOfChannels,
            int sendCount,
            int sceneCount) throws ControlSurfaceException;

    @Deprecated
    TrackBank createMainTrackBankSection(
            int numberOfChannels,
            int sendCount,
            int sceneCount) throws ControlSurfaceException;

    @Deprecated
    TrackBank createEffectTrackBankSection(
            int numberOfChannels,
            int sceneCount) throws ControlSurfaceException;

    @Deprecated
    CursorTrack createCursorTrackSection(
            int sendCount,
            int sceneCount) throws ControlSurfaceException;

    @Deprecated
    Track createMasterTrackSection(int sceneCount) throws ControlSurfaceException;

    @Deprecated
    Clip createCursorClipSection(
            int gridWidth,
            int gridHeight) throws ControlSurfaceException;

    /**
     * Unlike createCursorDevice, which takes no arguments, this deprecated variant takes a
     * sendCount.
     */
    @Deprecated
    CursorDevice createCursorDeviceSection(int sendCount) throws ControlSurfaceException;

    @Deprecated
    UserControlBank createUserControlsSection(int numControls) throws ControlSurfaceException;
}
