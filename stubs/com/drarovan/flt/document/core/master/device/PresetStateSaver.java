package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.Transaction;

import unnamed.Multisample;

/**
 * Stand-in for the plug-in host's saving of a device's state into a multisample (a sampler's preset); the host is not
 * part of this code, and the stand-in saves nothing.
 */
public final class PresetStateSaver {
    public static void saveState(Transaction transaction, Device device, Multisample multisample) {
    }

    private PresetStateSaver() {
    }
}
