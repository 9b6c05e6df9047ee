package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.flt.document.core.master.device.DeviceDescriptor;

/** The devices of a track, in order. */
public class DeviceChain {
   /** Inserts the device at the index; what the flag (true from the MIDI import) asks for is not in these files. */
   public void insertDevice(DeviceDescriptor device, int index, boolean flag) {
      devices.add(index, device);
   }

   public List<DeviceDescriptor> getDevices() {
      return Collections.unmodifiableList(devices);
   }

   private final List<DeviceDescriptor> devices = new ArrayList<>();
}
