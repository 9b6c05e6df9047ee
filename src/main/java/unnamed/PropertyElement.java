package unnamed;

import com.drarovan.base.serial.Property;

/**
 * A property of a serial node and its value: a string, a number, a boolean, a UUID, a colour, an array of strings,
 * an object item (a node, or null), or a list of items. The subclasses name the forms that converters make and ask for.
 */
public class PropertyElement {
   public PropertyElement(Property property, Object value) {
      this.property = property;
      this.value = value;
   }

   public Property getProperty() {
      return property;
   }

   public Object getValue() {
      return value;
   }

   public void setValue(Object value) {
      this.value = value;
   }

   private final Property property;
   private Object value;
}
