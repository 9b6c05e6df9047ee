package com.drarovan.base.control_surface.iface;

/** The application, as a script reaches it; the members a script uses on it are not in this code. */
public interface Application {
}
