package com.drarovan.base.control_surface.iface;

/** The device that follows the selection. */
public interface CursorDevice extends Device {
}
