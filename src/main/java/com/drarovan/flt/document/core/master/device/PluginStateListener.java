package com.drarovan.flt.document.core.master.device;

import java.io.File;

/** Told how saving a plug-in's state went. */
public interface PluginStateListener {
    void onStateSaved(PluginDevice plugin, File file);

    void onStateFailed(PluginDevice plugin, File file, String message);

    void onNoState(PluginDevice plugin);
}
