/*
 * Relays each plugin's state-save outcome back to a SavePresetTask. Every callback releases one
 * permit on the task's semaphore and advances its progress, so a saved, a failed and an absent
 * state each count as one reply. Only a saved state is recorded in pluginStateFiles. A failure
 * replaces task.error with an IOException that carries the message.
 */
package com.drarovan.flt.document.core.master.device;

import java.io.File;
import java.io.IOException;

class PresetSaveListener
        implements PluginStateListener {
    final SavePresetTask task;

    PresetSaveListener(SavePresetTask savePresetTask) {
        this.task = savePresetTask;
    }

    @Override
    public void onStateSaved(PluginDevice plugin, File file) {
        this.task.pluginStateFiles.put(plugin, file);
        this.task.pendingStates.release();
        this.task.reportProgress();
    }

    @Override
    public void onStateFailed(PluginDevice plugin, File file, String message) {
        this.task.error = new IOException(message);
        this.task.pendingStates.release();
        this.task.reportProgress();
    }

    @Override
    public void onNoState(PluginDevice plugin) {
        this.task.pendingStates.release();
        this.task.reportProgress();
    }
}
