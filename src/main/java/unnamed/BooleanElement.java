package unnamed;

import com.drarovan.base.serial.Property;

/** A boolean property of a serial node. */
public class BooleanElement extends PropertyElement {
   public BooleanElement(Property property, boolean value) {
      super(property, value);
   }
}
