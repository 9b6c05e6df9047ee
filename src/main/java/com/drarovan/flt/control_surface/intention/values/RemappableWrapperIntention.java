/*
 * Puts a label and an index in a group around a RangedValueAtomIntention. Connecting,
 * disconnecting and reading the value all pass to the wrapped intention, so the value is that
 * intention's value, which is 0 while it is connected to nothing.
 */
package com.drarovan.flt.control_surface.intention.values;

import com.drarovan.base.control_surface.iface.AutomatableRangedValue;

import unnamed.Intention;
import unnamed.IntentionContext;
import unnamed.RangedValueAtom;

/** A number a script reaches under a label, in a group (its index there), that another intention mirrors. */
public class RemappableWrapperIntention extends Intention implements AutomatableRangedValue {
    public RemappableWrapperIntention(IntentionContext context, String label, RangedValueAtomIntention wrapped) {
        super(context);
        this.label = label;
        this.wrapped = wrapped;
    }

    public void connectToAtom(RangedValueAtom atom) {
        wrapped.connectToAtom(atom);
    }

    public void disconnectFromAtom(RangedValueAtom atom) {
        wrapped.disconnectFromAtom(atom);
    }

    /**
     * The index stays 0 until it is set, and only toString uses it.
     */
    public void setIndexInGroup(int index) {
        this.index = index;
    }

    public double getValue() {
        return wrapped.getValue();
    }

    @Override
    public String toString() {
        // For example, label "Macro" with index 3 gives "Macro 3".
        return label + " " + index;
    }

    private final String label;
    private final RangedValueAtomIntention wrapped;
    private int index;
}
