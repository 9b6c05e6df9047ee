package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ActionContext;
import com.drarovan.ramona.core.DocumentAction;

import unnamed.Multisample;

final class PresetSaveStateAction extends DocumentAction {
    final Device device;
    final Multisample context;

    PresetSaveStateAction(Device device, Multisample multiSample) {
        this.device = device;
        this.context = multiSample;
    }

    @Override
    protected void perform(ActionContext h) {
        PresetStateSaver.saveState(h, this.device, this.context);
    }
}
