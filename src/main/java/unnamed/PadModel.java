package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.drarovan.ramona.core.ModelObject;

/** A pad of a drum machine: its id, its device chain (with its mixer channel), colour, notes and track. */
public class PadModel extends ModelObject implements NamedItem {
   public PadModel(int id, ChannelTrack track) {
      this.id = id;
      this.track = new PadTrack(track);
   }

   public int getId() {
      return id;
   }

   public DeviceChain getDeviceChain() {
      return deviceChain;
   }

   /** Gives the pad another chain (or none), telling its listeners. */
   public void setDeviceChain(DeviceChain chain) {
      DeviceChain old = deviceChain;
      deviceChain = chain;
      for (DeviceChainListener listener : chainListeners) {
         listener.eventOccurred(new ValueChange(old, chain));
      }
   }

   public void addDeviceChainListener(DeviceChainListener listener) {
      chainListeners.add(listener);
   }

   public void removeDeviceChainListener(DeviceChainListener listener) {
      chainListeners.remove(listener);
   }

   /** The pad's extension of that class: its notes (NoteExtension) or its track (PadTrack); null for another. */
   public Object getExtension(Class type) {
      return type == NoteExtension.class ? notes : type == PadTrack.class ? track : null;
   }

   public Color getColor() {
      return color;
   }

   public void setColor(Color color) {
      this.color = color;
      for (ColorObserver observer : colorObservers) {
         observer.sendValue(color);
      }
   }

   public void addColorObserver(ColorObserver observer) {
      colorObservers.add(observer);
   }

   public void removeColorObserver(ColorObserver observer) {
      colorObservers.remove(observer);
   }

   private final int id;
   private DeviceChain deviceChain = new DeviceChain();
   private Color color = EditorColors.DEFAULT;
   private final NoteExtension notes = new NoteExtension();
   private final PadTrack track;
   private final List<DeviceChainListener> chainListeners = new CopyOnWriteArrayList<>();
   private final List<ColorObserver> colorObservers = new CopyOnWriteArrayList<>();
}
