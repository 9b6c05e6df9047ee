package com.drarovan.base.control_surface;

/** Thrown to a controller script that asks for what the program cannot give it. */
public class ControlSurfaceException extends Exception {
    public ControlSurfaceException(String message) {
        super(message);
    }
}
