package unnamed;

import com.drarovan.ramona.core.ChildObject;

/** A track of the document. */
public abstract class TrackNode extends ChildObject implements ClipProxy {
   /** Whether the track's property of that name is set: the tracks here have no properties that can be set. */
   public boolean isPropertySet(String name) {
      return false;
   }
}
