/*
 * Declares operations on a channel object: accessors returning a Device, AutomatableRangedValue
 * and BooleanValue objects, a select action, and observer registrations that take Rhino Callable
 * script functions as callbacks.
 */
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

    void addNameObserver(int maxLength, String fallback, Callable callback);

    /**
     * This is the only observer registration here that is declared to throw
     * ControlSurfaceException.
     */
    void addVuMeterObserver(int range, int channel, boolean peak, Callable callback) throws ControlSurfaceException;

    void addNoteObserver(Callable callback);

    void addColorObserver(Callable callback);

    void addIsSelectedObserver(Callable callback);

    AutomatableRangedValue getSend(int index);

    @Deprecated
    Device getPrimaryInstrument();
}
