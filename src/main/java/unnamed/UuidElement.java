package unnamed;

import java.util.UUID;

import com.drarovan.base.serial.Property;

/** A UUID property of a serial node. */
public class UuidElement extends PropertyElement {
   public UuidElement(Property property, UUID value) {
      super(property, value);
   }
}
