/*
 * Engine session callback that hands control back to its SavePresetTask by having it request
 * plugin states.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.EngineSession;
import com.drarovan.ramona.core.EngineSessionCallback;

class PresetSaveStartCallback extends EngineSessionCallback {
    /**
     * Task set once at construction.
     */
    final SavePresetTask task;

    PresetSaveStartCallback(SavePresetTask task) {
        this.task = task;
    }

    @Override
    public void execute(EngineSession session) {
        this.task.requestPluginStates();
    }
}
