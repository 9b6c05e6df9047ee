package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

import unnamed.Multisample;

final class PresetSaveStateAction extends TransactionTask {
    final Device device;
    final Multisample context;

    PresetSaveStateAction(Device device, Multisample multiSample) {
        this.device = device;
        this.context = multiSample;
    }

    @Override
    protected void run(Transaction h) {
        PresetStateSaver.saveState(h, this.device, this.context);
    }
}
