package unnamed;

import com.drarovan.base.serial.Property;

/** A string property of a serial node. */
public class StringElement extends PropertyElement {
   public StringElement(Property property, String value) {
      super(property, value);
   }
}
