package com.drarovan.base.control_surface.iface;

/** The track that follows the selection. */
public interface CursorTrack extends Track {
}
