package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;

import unnamed.DeviceRef;

/** A device on a track's device chain. */
public abstract class Device extends ModelObject implements DeviceRef {
}
