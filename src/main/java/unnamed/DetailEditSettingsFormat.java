/*
 * Document converter registered for two class ids. Its convert step removes the property with id
 * 433 from the node and leaves everything else as it was.
 */
package unnamed;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Property;
import com.drarovan.base.serial.file.DocumentConverter;

public class DetailEditSettingsFormat extends DocumentConverter 
{
   public DetailEditSettingsFormat() {
      super(1347637797898L, new ClassId[] {
                  new ClassId(161, "float_core.arranger_detail_edit_settings"),
                  new ClassId(38, "float_core.matrix_detail_edit_settings")
            }) ;
   }
   
   @Override
   protected void convert(ObjectNode document, ObjectNode node) {
      node.removeProperty(settingsIdentifier) ;
   }
   
   private static final Property settingsIdentifier = new Property(433) ;
}
