package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A track with a clip slot per lane and a chain of devices. */
public class ChannelTrack extends TrackNode {
   ChannelTrack(TrackList trackList, TrackType type) {
      setParent(trackList);
      this.type = type;
      setSlotCount(trackList.getLanes().size());
   }

   public List<ClipSlot> getClipSlots() {
      return slots;
   }

   public TrackType getTrackType() {
      return type;
   }

   /** The mixer channel of the track's device chain. */
   public MixerChannel getChannel() {
      return deviceChain.getMixerChannel();
   }

   public DeviceChain getDeviceChain() {
      return deviceChain;
   }

   void setSlotCount(int count) {
      while (slots.size() > count) {
         slots.remove(slots.size() - 1);
      }
      while (slots.size() < count) {
         slots.add(new ClipSlot(this));
      }
   }

   /** Its type, then its clips, one a line. */
   @Override
   public String toString() {
      StringBuilder listing = new StringBuilder(type.name().toLowerCase());
      for (ClipSlot slot : slots) {
         for (Object clip : slot.getAllItems()) {
            listing.append("\n  ").append(clip);
         }
      }
      return listing.toString();
   }

   private final TrackType type;
   private final List<ClipSlot> slots = new ArrayList<>();
   private final DeviceChain deviceChain = new DeviceChain();
}
