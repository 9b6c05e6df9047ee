package com.drarovan.base.control_surface.iface;

/** A track's clip launcher slots, as a script reaches them; the members a script uses on it are not in this code. */
public interface ClipLauncherSlots {
}
