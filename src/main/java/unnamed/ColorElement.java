package unnamed;

import com.drarovan.base.serial.Property;

/** A colour property of a serial node. */
public class ColorElement extends PropertyElement {
   public ColorElement(Property property, Color value) {
      super(property, value);
   }
}
