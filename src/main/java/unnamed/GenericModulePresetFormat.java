/*
 * Converter for one class id. Its convert step sets the field with property id 697, named
 * "identifier", to the fixed string "CONTENTS".
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Property;
import com.drarovan.base.serial.file.DocumentConverter;

public class GenericModulePresetFormat extends DocumentConverter 
{
   public GenericModulePresetFormat() {
      super(22L, new ClassId[] {
                     new ClassId(211, "float_core.generic_module_preset")
               }) ;
   }
   
   @Override
   protected void convert(ObjectNode document, ObjectNode node) {
      Property identifierProperty = new Property("identifier", 697) ;
      // Every converted node ends up with the same identifier value, whatever it held before.
      PropertyElement identifier = node.getField(identifierProperty) ;
      identifier.setValue("CONTENTS") ;
   }
}
