package com.drarovan.flt.control_surface.intention.sections;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.base.control_surface.ControlSurfaceException;
import com.drarovan.base.control_surface.iface.TrackBank;
import com.drarovan.ramona.core.Relationship;

import unnamed.ChannelTrack;
import unnamed.DocumentContext;
import unnamed.DocumentSource;
import unnamed.IntentionContext;
import unnamed.IntentionSection;

/**
 * A bank of tracks as a script reaches it: a track section for each of the first tracks of a relationship of the
 * document. Sends and scenes (clip launching) have no model in this program: their counts are not kept.
 */
public abstract class AbstractTrackBankSection extends IntentionSection implements TrackBank {
    protected AbstractTrackBankSection(IntentionContext context, int numTracks, int numSends, int numScenes)
            throws ControlSurfaceException {
        super(context, "Track bank");
        for (int i = 0; i < numTracks; i++) {
            TrackSection track = new TrackSection(context, "Track " + (i + 1));
            addChild(track);
            tracks.add(track);
        }
    }

    protected abstract Relationship getTracksRelationship(DocumentSource document);

    @Override
    public void connectToDocument(DocumentSource document, DocumentContext context) {
        super.connectToDocument(document, context);
        List targets = getTracksRelationship(document).getTargets();
        for (int i = 0; i < tracks.size() && i < targets.size(); i++) {
            tracks.get(i).connectToTrack((ChannelTrack) targets.get(i));
        }
    }

    @Override
    public void disconnectFromDocument(DocumentSource document) {
        for (TrackSection track : tracks) {
            track.disconnectFromTrack();
        }
        super.disconnectFromDocument(document);
    }

    /** How many of its tracks are connected to a track of the document. */
    @Override
    public String toString() {
        int connected = 0;
        for (TrackSection track : tracks) {
            connected += track.getTrack() != null ? 1 : 0;
        }
        return super.toString() + " of " + tracks.size() + " tracks, " + connected + " connected";
    }

    private final List<TrackSection> tracks = new ArrayList<>();
}
