package unnamed;

import com.drarovan.base.serial.Property;

/** An int property of a serial node. */
public class IntElement extends PropertyElement {
   public IntElement(Property property, int value) {
      super(property, value);
   }
}
