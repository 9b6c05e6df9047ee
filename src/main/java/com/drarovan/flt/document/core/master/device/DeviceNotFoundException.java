package com.drarovan.flt.document.core.master.device;

import unnamed.BaseException;

/** No device with the id asked for is known. */
public class DeviceNotFoundException extends BaseException {
}
