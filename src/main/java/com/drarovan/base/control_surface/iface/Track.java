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
    void addNameObserver(int narrowWidth, String targetName, Callable callback);

    void setName(String targetName);

    @Override
    void addVuMeterObserver(int range, int targetRange, boolean inverted, Callable callback) throws ControlSurfaceException;

    @Override
    void addNoteObserver(Callable callback);

    void addPitchNamesObserver(Callable callback);

    @Override
    void addColorObserver(Callable callback);

    @Override
    void addIsSelectedObserver(Callable callback);

    @Override
    AutomatableRangedValue getSend(int targetRange);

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
            int narrowWidth,
            String targetName,
            Callable callback);

    BooleanValue getCanHoldNoteData();

    BooleanValue getCanHoldAudioData();

    @Deprecated
    ClipLauncherSlots getClipLauncher();
}
