package com.drarovan.base.control_surface.todo;

import com.drarovan.base.control_surface.iface.Channel;

/** A pad of a drum machine, as a script reaches it. */
public interface DrumPad extends Channel {
}
