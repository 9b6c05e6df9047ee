package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.Element;

/** A track with a clip slot per lane and a chain of devices. */
public class ChannelTrack extends TrackNode implements AffectedObject, ArrangerTrack, ArrangerItem, ItemGroup, EditorContext {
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

   /** The track of a track: itself. */
   @Override
   public ChannelTrack getTrack() {
      return this;
   }

   /** Its clips, in the order of their slots. */
   @Override
   public List getItems() {
      List items = new ArrayList();
      for (ClipSlot slot : slots) {
         if (slot.getContent() instanceof Clip) {
            items.add(slot.getContent());
         }
      }
      return items;
   }

   /** Adds a listener told of each clip put into (after) or taken out of (before) a slot, at the slot's index. */
   public void addListener(ListChangeListener listener) {
      listeners.addListener(listener);
   }

   public void removeListener(ListChangeListener listener) {
      listeners.removeListener(listener);
   }

   void clipInserted(int slotIndex) {
      listeners.itemsInserted(contents, slotIndex, 1);
   }

   void clipRemoving(int slotIndex) {
      listeners.itemsRemoved(contents, slotIndex, 1);
   }

   public TrackList getTrackList() {
      return (TrackList) getParent();
   }

   /** The context the note editor edits the track in: the track. */
   public EditorContext toContext() {
      return this;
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
   private final ItemListenerList listeners = new ItemListenerList();
   /** The contents of its slots, as the list its listeners are told of. */
   private final ChildList contents = new ChildList(this, null) {
      @Override
      public Element get(int index) {
         return (Element) slots.get(index).getContent();
      }

      @Override
      public int size() {
         return slots.size();
      }
   };
}
