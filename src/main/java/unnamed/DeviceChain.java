package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.core.master.device.PresetOwner;
import com.drarovan.flt.document.core.master.preset.Preset;

/** The devices of a track, in order; a preset is saved of them. */
public class DeviceChain implements PresetOwner {
   /** Inserts the device at the index; what the flag (true from the MIDI import) asks for is not in these files. */
   public void insertDevice(Device device, int index, boolean flag) {
      devices.add(index, device);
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

   /** A new preset; the devices' states go with it as the resources of its file. */
   @Override
   public Preset createPreset() {
      return (Preset) ObjectTypes.presetType().create();
   }

   private final List<Device> devices = new ArrayList<>();
}
