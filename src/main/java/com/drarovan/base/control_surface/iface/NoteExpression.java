package com.drarovan.base.control_surface.iface;

/** An expression of a note (pressure, timbre, ...); the members a script uses on it are not in this code. */
public interface NoteExpression {
}
