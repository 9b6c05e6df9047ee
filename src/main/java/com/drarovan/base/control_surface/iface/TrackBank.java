package com.drarovan.base.control_surface.iface;

/** A bank of tracks that a script reaches; the members a script uses on it are not in this code. */
public interface TrackBank {
}
