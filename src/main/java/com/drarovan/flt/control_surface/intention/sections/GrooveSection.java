/*
 * Exposes the transport's groove settings (enabled, shuffle rate and amount, accent rate, amount
 * and phase) as six ranged values that are bound to the GrooveModel's atoms while a document is
 * connected. connectToDocument lets the base class connect first and then binds the atoms.
 * disconnectFromDocument unbinds the atoms and only then lets the base class disconnect. The same
 * six objects are kept across documents and are only rebound.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.iface.AutomatableRangedValue;
import com.drarovan.base.control_surface.iface.Groove;
import com.drarovan.flt.control_surface.intention.values.RangedValueAtomIntention;

import unnamed.DocumentContext;
import unnamed.DocumentSource;
import unnamed.GrooveModel;
import unnamed.IntentionContext;
import unnamed.IntentionSection;

public class GrooveSection extends IntentionSection implements Groove {
    private final RangedValueAtomIntention mEnabled;
    private final RangedValueAtomIntention mShuffleRate;
    private final RangedValueAtomIntention mShuffleAmount;
    private final RangedValueAtomIntention mAccentRate;
    private final RangedValueAtomIntention mAccentAmount;
    private final RangedValueAtomIntention mAccentPhase;
    
    public GrooveSection(IntentionContext context) {
        super(context, "Groove");
        
        mEnabled = new RangedValueAtomIntention(context);
        mShuffleRate = new RangedValueAtomIntention(context);
        mShuffleAmount = new RangedValueAtomIntention(context);
        mAccentRate = new RangedValueAtomIntention(context);
        mAccentAmount = new RangedValueAtomIntention(context);
        mAccentPhase = new RangedValueAtomIntention(context);

        // The six values are registered as children of this section, in the same order as the
        // fields.
        addChild(mEnabled);
        addChild(mShuffleRate);
        addChild(mShuffleAmount);
        addChild(mAccentRate);
        addChild(mAccentAmount);
        addChild(mAccentPhase);
    }

    /**
     * Returns null when no document is connected, and otherwise returns the groove model of the
     * current document's transport.
     */
    private GrooveModel getGroove() {
        return getDocument() != null ? getDocument().getTransport().getGrooveModel() : null;
    }
    
    /**
     * Each getter returns a final field, so a script can keep the reference and it follows later
     * document changes.
     */
    @Override public AutomatableRangedValue getEnabled() { return mEnabled; } 
    @Override public AutomatableRangedValue getShuffleAmount() { return mShuffleAmount; }
    @Override public AutomatableRangedValue getShuffleRate() { return mShuffleRate; }
    @Override public AutomatableRangedValue getAccentAmount() { return mAccentAmount; }
    @Override public AutomatableRangedValue getAccentRate() { return mAccentRate; }
    @Override public AutomatableRangedValue getAccentPhase() { return mAccentPhase; }
    
    @Override
    public void connectToDocument(DocumentSource document, DocumentContext context) {
        super.connectToDocument(document, context);
        // Binds each value to its matching atom; a value that is bound to the wrong atom would
        // silently control a different groove setting.
        GrooveModel groove = document.getTransport().getGrooveModel();
        mEnabled.connectToAtom(groove.getEnabledAtom());
        mShuffleRate.connectToAtom(groove.getShuffleRateAtom());
        mShuffleAmount.connectToAtom(groove.getShuffleAmountAtom());
        mAccentRate.connectToAtom(groove.getAccentRateAtom());
        mAccentAmount.connectToAtom(groove.getAccentAmountAtom());
        mAccentPhase.connectToAtom(groove.getAccentPhaseAtom());
    }

    @Override
    public void disconnectFromDocument(DocumentSource document) {
        // The atoms are looked up on the document being dropped, so each value is released from
        // the same atom that it was bound to.
        GrooveModel groove = document.getTransport().getGrooveModel();
        mEnabled.disconnectFromAtom(groove.getEnabledAtom());
        mShuffleRate.disconnectFromAtom(groove.getShuffleRateAtom());
        mShuffleAmount.disconnectFromAtom(groove.getShuffleAmountAtom());
        mAccentRate.disconnectFromAtom(groove.getAccentRateAtom());
        mAccentAmount.disconnectFromAtom(groove.getAccentAmountAtom());
        mAccentPhase.disconnectFromAtom(groove.getAccentPhaseAtom());
        super.disconnectFromDocument(document); 
    }
}
