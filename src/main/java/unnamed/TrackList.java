package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ChildObject;

/** The document's tracks and its lanes (scenes); each track has one clip slot per lane. */
public class TrackList extends ChildObject {
   TrackList(Document document) {
      setParent(document);
   }

   public void setLaneCount(int count) {
      while (lanes.size() > count) {
         lanes.remove(lanes.size() - 1);
      }
      while (lanes.size() < count) {
         lanes.add(new Lane(this));
      }
      for (TrackNode track : tracks) {
         ((ChannelTrack) track).setSlotCount(count);
      }
   }

   /** A new track of the list, not yet in it. */
   public ChannelTrack createTrack(TrackType type) {
      return new ChannelTrack(this, type);
   }

   public void addTrack(TrackNode track) {
      tracks.add(track);
   }

   public int getTrackCount() {
      return tracks.size();
   }

   public TrackNode getTrack(int index) {
      return tracks.get(index);
   }

   /** The index of the track, or -1. */
   public int indexOf(TrackNode track) {
      return tracks.indexOf(track);
   }

   /** Its first track. */
   public ChannelTrack first() {
      return (ChannelTrack) getTrack(0);
   }

   /** The master track, which is not one of the tracks. */
   public ChannelTrack getMasterTrack() {
      return masterTrack;
   }

   public List<Lane> getLanes() {
      return lanes;
   }

   @Override
   public String toString() {
      StringBuilder listing = new StringBuilder();
      for (int i = 0; i < tracks.size(); i++) {
         listing.append(i > 0 ? "\n" : "").append("track ").append(i + 1).append(' ').append(tracks.get(i));
      }
      return listing.toString();
   }

   private final List<TrackNode> tracks = new ArrayList<>();
   private final List<Lane> lanes = new ArrayList<>();
   private final ChannelTrack masterTrack = new ChannelTrack(this, TrackType.MASTER);
}
