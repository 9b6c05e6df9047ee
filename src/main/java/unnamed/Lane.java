package unnamed;

import java.util.Collection;
import java.util.List;

/** A scene: the clip slots at one index across the tracks. */
public class Lane extends MidiImportClip implements LaneInfo {
   Lane(TrackList trackList) {
      setParent(trackList);
   }

   @Override
   public int getIndex() {
      return ((TrackList) getParent()).getLanes().indexOf(this);
   }

   @Override
   public void collectInto(List result) {
      collectAll(result);
   }

   @Override
   public void collectAll(Collection result) {
      TrackList trackList = (TrackList) getParent();
      for (int i = 0; i < trackList.getTrackCount(); i++) {
         ((ChannelTrack) trackList.getTrack(i)).getClipSlots().get(getIndex()).collectAll(result);
      }
   }

   /** Puts the item (a clip) into the slot of the track at the index, at this scene. */
   public void addItem(LaneItem item, int index) {
      slotOf(index).setContent((ClipContent) item);
   }

   /** Takes the item out of the slot of the track at the index, at this scene. */
   public void removeItem(LaneItem item, int index) {
      slotOf(index).setContent(null);
   }

   private ClipSlot slotOf(int trackIndex) {
      return ((ChannelTrack) ((TrackList) getParent()).getTrack(trackIndex)).getClipSlots().get(getIndex());
   }

   /** The length of its longest clip. */
   @Override
   public double getLength() {
      double length = 0;
      for (Object clip : getAllItems()) {
         length = Math.max(length, ((ClipContent) clip).getLength());
      }
      return length;
   }

   @Override
   public String toString() {
      return "scene " + (getIndex() + 1) + " length " + getLength();
   }
}
