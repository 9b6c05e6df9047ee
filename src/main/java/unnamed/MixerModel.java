/*
 * Exposes the document's effect tracks as a Relationship whose supplier scans the track list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.Relationship;

/** The document's mixer. */
public class MixerModel {
   MixerModel(TrackList tracks) {
      // Each run of the lambda scans every track of the captured list, casting it to ChannelTrack,
      // and keeps the EFFECT ones in track order.
      effectTracks = new Relationship(() -> {
         List<ChannelTrack> found = new ArrayList<>();
         for (int i = 0; i < tracks.getTrackCount(); i++) {
            if (((ChannelTrack) tracks.getTrack(i)).getTrackType() == TrackType.EFFECT) {
               found.add((ChannelTrack) tracks.getTrack(i));
            }
         }
         return found;
      });
   }

   /** The document's effect (return) tracks, in order. */
   public Relationship getEffectTracksRelationship() {
      return effectTracks;
   }

   private final Relationship effectTracks;
}
