package com.drarovan.base.control_surface.iface;

import com.drarovan.base.control_surface.ControlSurfaceException;

/** A MIDI in port of a script. */
public interface MidiIn {
    /** A note input on the port, which the program offers as an input device of the document. */
    NoteInput createNoteInput(String name) throws ControlSurfaceException;
}
