package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Property;
import com.drarovan.base.serial.file.FormatUpgrade;

public class PluginDevicePresetFormat extends FormatUpgrade
{

   public PluginDevicePresetFormat() {
      super(1346341466873L, new ClassId[] {
         new ClassId(421, "float_core.plugin_device_preset")
      }) ;
      
   }

   @Override
   protected void upgrade(SerialNode from, SerialNode to) {
      SerialOperation op = new SerialOperation(presetIdentifier, new String[0]) ;
      to.perform(op) ;
   }
   
   private static final Property presetIdentifier = new Property(3046) ;
}
