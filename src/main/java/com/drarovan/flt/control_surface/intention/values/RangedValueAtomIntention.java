package com.drarovan.flt.control_surface.intention.values;

import com.drarovan.base.control_surface.iface.AutomatableRangedValue;

import unnamed.Intention;
import unnamed.IntentionContext;
import unnamed.RangedValueAtom;
import unnamed.ValueChange;
import unnamed.ValueHolder;

/** A number a script reaches: it mirrors the atom it is connected to. */
public class RangedValueAtomIntention extends Intention implements AutomatableRangedValue, ValueHolder<ValueChange> {
    public RangedValueAtomIntention(IntentionContext context) {
        super(context);
    }

    public void connectToAtom(RangedValueAtom atom) {
        atom.addHolder(this);
        value = atom.get();
    }

    public void disconnectFromAtom(RangedValueAtom atom) {
        atom.removeHolder(this);
        value = 0;
    }

    @Override
    public void eventOccurred(ValueChange change) {
        value = (Double) change.getNewValue();
    }

    /** The atom's value; 0 while it is connected to none. */
    public double getValue() {
        return value;
    }

    private volatile double value;
}
