package unnamed;

/** Stand-in for the GUI's device chain editor, which is not part of this code: it shows nothing. */
public class ChainEditor {
   public void setDeviceChain(DeviceChain chain) {
   }

   public void commit() {
   }
}
