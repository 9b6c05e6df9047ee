package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Property;
import com.drarovan.base.serial.file.FormatUpgrade;

public class GenericModulePresetFormat extends FormatUpgrade 
{
   public GenericModulePresetFormat() {
      super(22L, new ClassId[] {
                     new ClassId(211, "float_core.generic_module_preset")
               }) ;
   }
   
   @Override
   protected void upgrade(SerialNode from, SerialNode to) {
      Property p = new Property("identifier", 697) ;
      SerialField f = (SerialField)to.getField(p) ;
      f.setValue((Object)"CONTENTS") ;
   }
}
