package unnamed;

import com.drarovan.base.serial.Property;

/** A byte property of a serial node. */
public class ByteElement extends PropertyElement {
   public ByteElement(Property property, byte value) {
      super(property, value);
   }
}
