package unnamed;

import java.util.EventObject;

/** A change of an object: its source is what changed. */
public class ObjectEvent extends EventObject {
   public ObjectEvent(Object source) {
      super(source);
   }
}
