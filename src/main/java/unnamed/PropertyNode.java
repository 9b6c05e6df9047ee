package unnamed;

import com.drarovan.base.serial.SerialReader;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.serial.InvalidDocumentException;

/**
 * An object whose values are objects too, each standing in one section of it. A new node makes its values
 * (initialize) as its creation completes; a node read from a document is made by reading it instead.
 */
public abstract class PropertyNode extends ModelObject {
   /** Makes the values of a new node. */
   protected void initialize() {
   }

   @Override
   public void completeCreation() {
      initialize();
      super.completeCreation();
   }

   /** Reads the node: its creation completes without initialize. The node has no fields of its own to read. */
   public void read(SerialReader input) throws InvalidDocumentException {
      super.completeCreation();
   }

   public boolean isAttached() {
      return isAlive();
   }

   /** Hooks around the change of a section's value; the model keeps no undo history, so they do nothing here. */
   protected void notifyBeforeChange(PropertySection section, ModelObject node, PropertyValue value) {
   }

   protected void adopt(PropertyValue value) {
   }
}
