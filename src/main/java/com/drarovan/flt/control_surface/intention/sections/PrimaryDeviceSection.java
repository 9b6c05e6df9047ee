package com.drarovan.flt.control_surface.intention.sections;

import unnamed.IntentionContext;

/** The primary device of a channel, as a script reaches it. */
public class PrimaryDeviceSection extends DeviceSection {
    public PrimaryDeviceSection(IntentionContext context, String label) {
        super(context, label);
    }
}
