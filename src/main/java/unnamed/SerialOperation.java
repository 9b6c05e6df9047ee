package unnamed;

import com.drarovan.base.serial.Property;

/** Sets a property of a serial node to an array of strings: ObjectNode.perform carries it out. */
public class SerialOperation {
   public SerialOperation(Property property, String[] values) {
      this.property = property;
      this.values = values;
   }

   final Property property;
   final String[] values;
}
