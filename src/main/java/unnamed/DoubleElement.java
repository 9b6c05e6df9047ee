package unnamed;

import com.drarovan.base.serial.Property;

/** A double property of a serial node. */
public class DoubleElement extends PropertyElement {
   public DoubleElement(Property property, double value) {
      super(property, value);
   }

   public void setValue(double value) {
      super.setValue(value);
   }
}
