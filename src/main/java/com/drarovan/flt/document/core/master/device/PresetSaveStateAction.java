/*
 * Wraps a device and a multisample in a transaction task whose run passes both, together with the
 * transaction, to PresetStateSaver.saveState.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

import unnamed.Multisample;

final class PresetSaveStateAction extends TransactionTask {
    final Device device;
    final Multisample multisample;

    PresetSaveStateAction(Device device, Multisample multisample) {
        this.device = device;
        this.multisample = multisample;
    }

    @Override
    protected void run(Transaction transaction) {
        PresetStateSaver.saveState(transaction, this.device, this.multisample);
    }
}
