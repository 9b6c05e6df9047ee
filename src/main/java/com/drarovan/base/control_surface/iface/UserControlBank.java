package com.drarovan.base.control_surface.iface;

/** A bank of controls a script defines; the members a script uses on it are not in this code. */
public interface UserControlBank {
}
