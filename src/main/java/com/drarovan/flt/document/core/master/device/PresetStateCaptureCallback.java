/*
 * Engine session callback that builds a preset from its task's preset source and serializes it
 * with the FloatFileFormat writer.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.master.preset.Preset;
import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.ramona.core.EngineSession;
import com.drarovan.ramona.core.EngineSessionCallback;

class PresetStateCaptureCallback extends EngineSessionCallback {
    final SavePresetTask task;

    PresetStateCaptureCallback(SavePresetTask savePresetTask) {
        this.task = savePresetTask;
    }

    @Override
    public void execute(EngineSession session) {
        Preset preset = this.task.presetSource.createPreset();
        FloatFileFormat format = FloatFileFormat.getInstance();
        // execute returns nothing, so the serialized bytes reach the task only through this field.
        this.task.presetBytes = format.write(preset);
    }
}
