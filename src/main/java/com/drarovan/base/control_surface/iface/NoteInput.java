/*
 * Declares four note input settings: event consumption, key and velocity translation tables given
 * as Object arrays, and mapping a channel's polyphonic aftertouch to a NoteExpression; each
 * declares ControlSurfaceException.
 */
package com.drarovan.base.control_surface.iface;

import com.drarovan.base.control_surface.ControlSurfaceException;

public interface NoteInput {
    void setShouldConsumeEvents(boolean shouldConsume) throws ControlSurfaceException;

    void setKeyTranslationTable(Object[] table) throws ControlSurfaceException;

    void setVelocityTranslationTable(Object[] table) throws ControlSurfaceException;

    void assignPolyphonicAftertouchToExpression(
            int channel,
            NoteExpression expression,
            int range) throws ControlSurfaceException;
}
