package com.drarovan.base.control_surface.iface;

import com.drarovan.base.control_surface.ControlSurfaceException;

import org.mozilla.javascript.Callable;

public interface Channel
{
    Device getPrimaryDevice();

    AutomatableRangedValue getVolume();

    AutomatableRangedValue getPan();

    BooleanValue exists();

    BooleanValue getMute();

    BooleanValue getSolo();

    void select();

    void addNameObserver(int narrowWidth, String targetName, Callable callback);

    void addVuMeterObserver(int range, int targetRange, boolean inverted, Callable callback) throws ControlSurfaceException;

    void addNoteObserver(Callable callback);

    void addColorObserver(Callable callback);

    void addIsSelectedObserver(Callable callback);

    AutomatableRangedValue getSend(int targetRange);

    @Deprecated
    Device getPrimaryInstrument();
}
