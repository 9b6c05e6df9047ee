package com.drarovan.base.control_surface.iface;

/** A boolean value of the document that a script reaches; the members a script uses on it are not in this code. */
public interface BooleanValue {
}
