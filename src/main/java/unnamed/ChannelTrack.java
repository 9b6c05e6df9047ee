package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A track with a clip slot per lane and a chain of devices. */
public class ChannelTrack extends TrackNode implements AffectedObject, ArrangerTrack {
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

   /** The track's automation of the parameter, or null. */
   public AutomatedComponent getAutomatedComponent(TrackRef parameter) {
      return automations.get(parameter);
   }

   /** Makes the track's automation of the parameter's dimension: it takes automation into a clip's envelope. */
   public void createAutomation(Parameter parameter, AutomationDimension dimension) {
      automations.put(parameter, data -> data.applyTo(parameter));
   }

   /** Its lane on the arranger timeline. */
   public TrackLane getLane() {
      return lane;
   }

   public Document getDocument() {
      return findAncestor(Document.class);
   }

   public ProjectView getProjectView() {
      return getDocument().getProjectView();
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
   private final DeviceChain deviceChain = new DeviceChain(this);
   private final TrackLane lane = new TrackLane();
   private final Map<TrackRef, AutomatedComponent> automations = new HashMap<>();
}
