/*
 * Exposes one document track to a controller script through intention objects that live as long as
 * the section: exists, mute, solo, volume, pan and a primary device section, all added as children
 * when it is built. connectToTrack wires them to the track's mixer channel, feeds any meter
 * observers already registered and only then turns exists true. disconnectFromTrack undoes this,
 * turning exists false first and sending zero to each meter observer. VU meter observers may be
 * added with or without a track and are attached to a meter whenever one is connected. Members
 * with no model throw the UnsupportedOperationException built by DeviceSection.unsupportedCall.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.base.control_surface.iface.AutomatableRangedValue;
import com.drarovan.base.control_surface.iface.BooleanValue;
import com.drarovan.base.control_surface.iface.ClipLauncherSlots;
import com.drarovan.base.control_surface.iface.CursorTrack;
import com.drarovan.base.control_surface.iface.Device;
import com.drarovan.base.control_surface.iface.SourceSelector;
import com.drarovan.flt.control_surface.intention.values.BoolIntention;
import com.drarovan.flt.control_surface.intention.values.RangedValueAtomIntention;

import org.mozilla.javascript.Callable;

import unnamed.ChannelTrack;
import unnamed.DocumentSource;
import unnamed.IntentionContext;
import unnamed.IntentionObserver;
import unnamed.IntentionSection;
import unnamed.MeterChannel;
import unnamed.MixerChannel;
import unnamed.ObservableBoolean;

/**
 * A track as a script reaches it, connected to a track of the document: whether it exists, its mute, solo, volume,
 * pan and primary device, and its meters. The rest of a track here (clips, arming, notes, names) has no model in
 * this program: each of those members says so.
 */
public class TrackSection extends IntentionSection implements CursorTrack {
    /**
     * The child intentions already exist at this point, because field initializers run right after
     * super(context, label) returns.
     */
    public TrackSection(IntentionContext context, String label) {
        super(context, label);
        addChild(mExists);
        addChild(mMute);
        addChild(mSolo);
        addChild(mVolume);
        addChild(mPan);
        addChild(mPrimaryDevice);
    }

    /**
     * Precondition: no track connected; nothing here unwires a track connected earlier.
     */
    public void connectToTrack(ChannelTrack track) {
        // Set first, because connectMeter below reads mTrack to find the meters.
        mTrack = track;
        MixerChannel mixer = track.getChannel();
        mExists.connectToAttribute(mExistsValue);
        mMute.connectToAttribute(mixer.getChannelStrip().getMuteAtom());
        mSolo.connectToAttribute(mixer.getSoloAtom());
        mVolume.connectToAtom(mixer.getVolumeAtom());
        mPan.connectToAtom(mixer.getPanAtom());
        // The device section stays unconnected when the chain has no primary device; a script
        // still gets the same section from getPrimaryDevice.
        if (track.getDeviceChain().getPrimaryDevice() != null) {
            mPrimaryDevice.connectToDevice(track.getDeviceChain().getPrimaryDevice());
        }
        // Every observer of this section must be a VuMeterObserver, because addVuMeterObserver is
        // the only place here that adds one; any other kind would fail this cast.
        for (IntentionObserver observer : getObservers()) {
            connectMeter((VuMeterObserver) observer);
        }
        // Done last, so a script that reacts to exists turning true finds mute, solo, volume, pan
        // and the meters already wired.
        mExistsValue.set(true);
    }

    public void disconnectFromTrack() {
        // Returns at once when no track is connected, so repeated calls, and a call from
        // disconnectFromDocument on a section that never connected, do nothing.
        if (mTrack == null) {
            return;
        }
        MixerChannel mixer = mTrack.getChannel();
        // Exists turns false before anything is unwired, so a script hears that the track is gone
        // before its values stop following it.
        mExistsValue.set(false);
        for (IntentionObserver observer : getObservers()) {
            // Removes each observer from the same meter channel that connectMeter picked, then
            // sends 0.0 so the script's meter drops to zero instead of holding its last level.
            mixer.getMeters().getChannels().get(((VuMeterObserver) observer).mChannel).removeObserver((VuMeterObserver) observer);
            ((VuMeterObserver) observer).sendValue(0.0);
        }
        mExists.disconnectFromAttribute(mExistsValue);
        mMute.disconnectFromAttribute(mixer.getChannelStrip().getMuteAtom());
        mSolo.disconnectFromAttribute(mixer.getSoloAtom());
        mVolume.disconnectFromAtom(mixer.getVolumeAtom());
        mPan.disconnectFromAtom(mixer.getPanAtom());
        // Passes null; disconnectFromDevice ignores its argument and simply clears the device.
        mPrimaryDevice.disconnectFromDevice(null);
        mTrack = null;
    }

    @Override
    public void disconnectFromDocument(DocumentSource document) {
        // Unwires the track before the base class disconnects the rest of the section.
        disconnectFromTrack();
        super.disconnectFromDocument(document);
    }

    public ChannelTrack getTrack() {
        return mTrack;
    }

    /**
     * These getters return the same objects whether or not a track is connected, so a script can
     * keep them across reconnections.
     */
    @Override
    public BooleanValue exists() {
        return mExists;
    }

    @Override
    public BooleanValue getMute() {
        return mMute;
    }

    @Override
    public BooleanValue getSolo() {
        return mSolo;
    }

    @Override
    public AutomatableRangedValue getVolume() {
        return mVolume;
    }

    @Override
    public AutomatableRangedValue getPan() {
        return mPan;
    }

    @Override
    public Device getPrimaryDevice() {
        return mPrimaryDevice;
    }

    /**
     * Kept as an alias: it returns the same section as getPrimaryDevice.
     */
    @Override
    @Deprecated
    public Device getPrimaryInstrument() {
        return getPrimaryDevice();
    }

    /** Sends the level of meter channel (-1 for both) as an int up to range, on a cube-root curve. */
    @Override
    public void addVuMeterObserver(int range, int channel, boolean peak, Callable callback) throws ControlSurfaceException {
        // Any channel outside -1 to 1 is refused with a checked exception before an observer is
        // created, so no partial registration is left behind.
        if (channel < -1 || channel > 1) {
            throw new ControlSurfaceException("No such channel.");
        }
        VuMeterObserver observer = new VuMeterObserver(this, getInstance(), callback, range, channel, peak);
        // Registered even with no track connected; connectToTrack later attaches every registered
        // observer to its meter.
        addObserver(observer);
        if (mTrack != null) {
            connectMeter(observer);
        }
    }

    /**
     * Like every refused member below, this throws from DeviceSection.unsupportedCall and returns
     * nothing, so a script cannot hold on to a result.
     */
    @Override
    public ClipLauncherSlots getClipLauncherSlots() {
        throw DeviceSection.unsupportedCall("Track.getClipLauncherSlots");
    }

    @Override
    public BooleanValue getArm() {
        throw DeviceSection.unsupportedCall("Track.getArm");
    }

    @Override
    public BooleanValue getIsMatrixStopped() {
        throw DeviceSection.unsupportedCall("Track.getIsMatrixStopped");
    }

    @Override
    public BooleanValue getIsMatrixQueuedForStop() {
        throw DeviceSection.unsupportedCall("Track.getIsMatrixQueuedForStop");
    }

    @Override
    public SourceSelector getSourceSelector() {
        throw DeviceSection.unsupportedCall("Track.getSourceSelector");
    }

    @Override
    public void stop() {
        throw DeviceSection.unsupportedCall("Track.stop");
    }

    @Override
    public void returnToArrangement() {
        throw DeviceSection.unsupportedCall("Track.returnToArrangement");
    }

    @Override
    public void addNameObserver(int maxLength, String fallback, Callable callback) {
        throw DeviceSection.unsupportedCall("Track.addNameObserver");
    }

    @Override
    public void setName(String name) {
        throw DeviceSection.unsupportedCall("Track.setName");
    }

    @Override
    public void addNoteObserver(Callable callback) {
        throw DeviceSection.unsupportedCall("Track.addNoteObserver");
    }

    @Override
    public void addPitchNamesObserver(Callable callback) {
        throw DeviceSection.unsupportedCall("Track.addPitchNamesObserver");
    }

    @Override
    public void addColorObserver(Callable callback) {
        throw DeviceSection.unsupportedCall("Track.addColorObserver");
    }

    @Override
    public void addIsSelectedObserver(Callable callback) {
        throw DeviceSection.unsupportedCall("Track.addIsSelectedObserver");
    }

    /**
     * The index is never checked; this section has no send, just as the bank keeps no send count.
     */
    @Override
    public AutomatableRangedValue getSend(int index) {
        throw DeviceSection.unsupportedCall("Track.getSend");
    }

    /**
     * note and velocity are never range-checked, because the call throws first; startNote and
     * stopNote behave the same way.
     */
    @Override
    public void playNote(int note, int velocity) {
        throw DeviceSection.unsupportedCall("Track.playNote");
    }

    @Override
    public void startNote(int note, int velocity) {
        throw DeviceSection.unsupportedCall("Track.startNote");
    }

    @Override
    public void stopNote(int note, int velocity) {
        throw DeviceSection.unsupportedCall("Track.stopNote");
    }

    @Override
    public void addTrackTypeObserver(int maxLength, String fallback, Callable callback) {
        throw DeviceSection.unsupportedCall("Track.addTrackTypeObserver");
    }

    @Override
    public BooleanValue getCanHoldNoteData() {
        throw DeviceSection.unsupportedCall("Track.getCanHoldNoteData");
    }

    @Override
    public BooleanValue getCanHoldAudioData() {
        throw DeviceSection.unsupportedCall("Track.getCanHoldAudioData");
    }

    @Override
    public ClipLauncherSlots getClipLauncher() {
        throw DeviceSection.unsupportedCall("Track.getClipLauncher");
    }

    @Override
    public void select() {
        throw DeviceSection.unsupportedCall("Track.select");
    }

    /**
     * Needs a connected track, since it reads mTrack without a null check; both callers ensure one
     * is connected.
     */
    private void connectMeter(VuMeterObserver observer) {
        MeterChannel meter = mTrack.getChannel().getMeters().getChannels().get(observer.mChannel);
        // Sends the current level at once, so the script shows a value before the next change
        // arrives, and then registers for peak or RMS changes only, matching the observer.
        observer.sendValue(observer.mPeak ? meter.getPeak() : meter.getRms());
        if (observer.mPeak) {
            meter.addPeakObserver(observer);
        } else {
            meter.addRmsObserver(observer);
        }
    }

    /**
     * Initialized after super(context, label), so getInstance() already works here; the
     * constructor then adds these objects as children.
     */
    private final BoolIntention mExists = new BoolIntention(getInstance());
    /**
     * Backs exists: false until connectToTrack sets it, and false again once disconnectFromTrack
     * runs.
     */
    private final ObservableBoolean mExistsValue = new ObservableBoolean(false);
    private final BoolIntention mMute = new BoolIntention(getInstance());
    private final BoolIntention mSolo = new BoolIntention(getInstance());
    private final RangedValueAtomIntention mVolume = new RangedValueAtomIntention(getInstance());
    private final RangedValueAtomIntention mPan = new RangedValueAtomIntention(getInstance());
    private final PrimaryDeviceSection mPrimaryDevice = new PrimaryDeviceSection(getInstance(), "Primary device");
    /**
     * Null while no track is connected; disconnectFromTrack and addVuMeterObserver check it before
     * using the mixer.
     */
    private ChannelTrack mTrack;
}
