package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.master.preset.Preset;

import unnamed.Application;

/** What a preset is saved of (a track's device chain). */
public interface PresetOwner {
    boolean belongsTo(Application application);

    Preset createPreset();
}
