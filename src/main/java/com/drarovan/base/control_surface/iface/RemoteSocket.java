/*
 * Declares one setter that takes a Rhino JavaScript Callable as the client-connect callback.
 */
package com.drarovan.base.control_surface.iface;

import org.mozilla.javascript.Callable;

public interface RemoteSocket {
    void setClientConnectCallback(Callable callback);
}
