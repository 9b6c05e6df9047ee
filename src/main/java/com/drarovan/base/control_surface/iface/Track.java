/*
 * Extends Channel with clip launcher slots, arm and matrix state values, a source selector, stop
 * and return commands, renaming, note playback and track type observation. Several Channel methods
 * are redeclared with @Override and unchanged signatures.
 */
package com.drarovan.base.control_surface.iface;

import com.drarovan.base.control_surface.ControlSurfaceException;

import org.mozilla.javascript.Callable;

public interface Track extends Channel {
    ClipLauncherSlots getClipLauncherSlots();

    BooleanValue getArm();

    BooleanValue getIsMatrixStopped();

    BooleanValue getIsMatrixQueuedForStop();

    SourceSelector getSourceSelector();

    void stop();

    void returnToArrangement();

    @Override
    void addNameObserver(int maxLength, String fallback, Callable callback);

    void setName(String name);

    @Override
    void addVuMeterObserver(int range, int channel, boolean peak, Callable callback) throws ControlSurfaceException;

    @Override
    void addNoteObserver(Callable callback);

    void addPitchNamesObserver(Callable callback);

    @Override
    void addColorObserver(Callable callback);

    @Override
    void addIsSelectedObserver(Callable callback);

    @Override
    AutomatableRangedValue getSend(int index);

    /**
     * playNote, startNote and stopNote each take a note number and velocity as plain ints, with no
     * declared range or exception.
     */
    void playNote(
            int note,
            int velocity);

    void startNote(
            int note,
            int velocity);

    void stopNote(
            int note,
            int velocity);

    void addTrackTypeObserver(
            int maxLength,
            String fallback,
            Callable callback);

    BooleanValue getCanHoldNoteData();

    BooleanValue getCanHoldAudioData();

    /**
     * Deprecated; returns the same ClipLauncherSlots type as getClipLauncherSlots.
     */
    @Deprecated
    ClipLauncherSlots getClipLauncher();
}
