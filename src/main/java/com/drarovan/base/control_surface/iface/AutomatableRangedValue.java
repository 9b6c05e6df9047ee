package com.drarovan.base.control_surface.iface;

/** A value of the document that a script reaches, in a range; the members a script uses on it are not in this code. */
public interface AutomatableRangedValue {
}
