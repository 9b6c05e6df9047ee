package com.drarovan.base.control_surface.iface;

/** A MIDI out port of a script; the members a script uses on it are not in this code. */
public interface MidiOut {
}
