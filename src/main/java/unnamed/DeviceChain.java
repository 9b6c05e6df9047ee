package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.PresetOwner;
import com.drarovan.flt.document.core.master.preset.Preset;

/** The devices of a track, in order; a preset is saved of them. */
public class DeviceChain implements PresetOwner {
   public DeviceChain() {
      this(null);
   }

   /** The chain of the track; its instrument's parameter is the track's. */
   public DeviceChain(ChannelTrack track) {
      instrument = new Instrument(new Parameter(track, "instrument", new ValueRange(0, 1)));
   }

   public Instrument getInstrument() {
      return instrument;
   }

   /** Inserts the device at the index; what the flag (true from the MIDI import) asks for is not in these files. */
   public void insertDevice(Device device, int index, boolean flag) {
      Device primary = getPrimaryDevice();
      devices.add(index, device);
      if (primary != getPrimaryDevice()) {
         for (ValueHolder listener : primaryDeviceListeners) {
            listener.eventOccurred(new ValueChange(primary, device));
         }
      }
   }

   /** The first device, or null. */
   public Device getPrimaryDevice() {
      return devices.isEmpty() ? null : devices.get(0);
   }

   /** Tells the listener each change of the primary device. */
   public void addPrimaryDeviceListener(ValueHolder listener) {
      primaryDeviceListeners.add(listener);
   }

   public void removePrimaryDeviceListener(ValueHolder listener) {
      primaryDeviceListeners.remove(listener);
   }

   public ValueSource getNameSource() {
      return nameSource;
   }

   public MixerChannel getMixerChannel() {
      return mixerChannel;
   }

   public List<Device> getDevices() {
      return Collections.unmodifiableList(devices);
   }

   /** Whether the chain is on a track of the application's document. */
   @Override
   public boolean belongsTo(Application application) {
      TrackList tracks = application.getDocument().getTrackList();
      for (int i = 0; i < tracks.getTrackCount(); i++) {
         if (((ChannelTrack) tracks.getTrack(i)).getDeviceChain() == this) {
            return true;
         }
      }
      return false;
   }

   /** A new preset holding the chain's devices; the plug-ins' states go with it as the resources of its file. */
   @Override
   public Preset createPreset() {
      Preset preset = (Preset) ObjectTypes.presetType().create();
      preset.setDevices(devices);
      return preset;
   }

   private final Instrument instrument;
   private final ValueSource nameSource = new ValueSource("");
   private final MixerChannel mixerChannel = new MixerChannel();
   private final List<ValueHolder> primaryDeviceListeners = new ArrayList<>();
   private final List<Device> devices = new ArrayList<>();
}
