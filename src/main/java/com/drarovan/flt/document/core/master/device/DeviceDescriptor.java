package com.drarovan.flt.document.core.master.device;

import com.drarovan.base.serial.SerializationException;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/** A device the program knows, found by its id: a descriptor is known from the moment it is made. */
public class DeviceDescriptor extends Device {
    public DeviceDescriptor(UUID id) {
        KNOWN.put(id, this);
    }

    /** The known device with that id; SerializationException is for a device read from its file. */
    public static DeviceDescriptor forId(UUID id) throws SerializationException, DeviceNotFoundException {
        DeviceDescriptor device = KNOWN.get(id);
        if (device == null) {
            throw new DeviceNotFoundException();
        }
        return device;
    }

    private static final Map<UUID, DeviceDescriptor> KNOWN = new ConcurrentHashMap<>();
}
