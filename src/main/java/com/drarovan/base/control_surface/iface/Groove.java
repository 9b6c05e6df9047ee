package com.drarovan.base.control_surface.iface;

/** The groove of the transport: whether it is on, its shuffle and its accents. */
public interface Groove {
    AutomatableRangedValue getEnabled();

    AutomatableRangedValue getShuffleAmount();

    AutomatableRangedValue getShuffleRate();

    AutomatableRangedValue getAccentAmount();

    AutomatableRangedValue getAccentRate();

    AutomatableRangedValue getAccentPhase();
}
