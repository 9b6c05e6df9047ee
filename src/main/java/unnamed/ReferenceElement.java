package unnamed;

import com.drarovan.base.serial.Property;

/** An object property of a serial node: the item of the node it holds or refers to, or null. */
public class ReferenceElement extends PropertyElement {
   public ReferenceElement(Property property, ObjectItem target) {
      super(property, target);
   }

   public ObjectItem getTarget() {
      return (ObjectItem) getValue();
   }

   public void setTarget(ObjectItem target) {
      setValue(target);
   }
}
