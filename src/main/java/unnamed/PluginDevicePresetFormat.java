/*
 * Converter registered for one preset class id. Its convert step performs, on the node, a serial
 * operation built from property 3046 and an empty string array.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Property;
import com.drarovan.base.serial.file.DocumentConverter;

public class PluginDevicePresetFormat extends DocumentConverter
{

   public PluginDevicePresetFormat() {
      super(1346341466873L, new ClassId[] {
         new ClassId(421, "float_core.plugin_device_preset")
      }) ;
      
   }

   @Override
   protected void convert(ObjectNode document, ObjectNode node) {
      SerialOperation operation = new SerialOperation(presetIdentifier, new String[0]) ;
      node.perform(operation) ;
   }
   
   private static final Property presetIdentifier = new Property(3046) ;
}
