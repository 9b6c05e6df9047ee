/*
 * A track bank over the mixer's effect tracks. It passes 0 as the third base-constructor argument
 * and supplies the effect-tracks relationship as the source of its tracks.
 */
package com.drarovan.flt.control_surface.intention.sections;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.ramona.core.Relationship;

import unnamed.DocumentSource;
import unnamed.IntentionContext;

public class EffectTrackBankSection extends AbstractTrackBankSection {

    protected EffectTrackBankSection(IntentionContext context, int numTracks, int numScenes)
            throws ControlSurfaceException {
        super(context, numTracks, 0, numScenes);
    }

    @Override
    protected Relationship getTracksRelationship(DocumentSource document) {
        return document.getMixer().getEffectTracksRelationship();
    }

}
