package com.drarovan.flt.control_surface.intention.values;

import com.drarovan.base.control_surface.iface.BooleanValue;

import unnamed.Attribute;
import unnamed.Intention;
import unnamed.IntentionContext;
import unnamed.ValueChange;
import unnamed.ValueHolder;

/** A boolean value a script reaches: it mirrors the attribute it is connected to. */
public class BoolIntention extends Intention implements BooleanValue, ValueHolder<ValueChange> {
    public BoolIntention(IntentionContext context) {
        super(context);
    }

    public void connectToAttribute(Attribute attribute) {
        attribute.addHolder(this);
        value = attribute.isSet();
    }

    public void disconnectFromAttribute(Attribute attribute) {
        attribute.removeHolder(this);
        value = false;
    }

    @Override
    public void eventOccurred(ValueChange change) {
        value = (Boolean) change.getNewValue();
    }

    /** Whether the attribute it mirrors is set; false while it is connected to none. */
    public boolean isSet() {
        return value;
    }

    private volatile boolean value;
}
