package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** What an edit of a selection works in: its document, and the objects the edit changes. */
public abstract class SelectionContext {
   /**
    * A set in insertion order: adding an object again changes nothing.
    */
   public void addAffectedObject(AffectedObject object) {
      affectedObjects.add(object);
   }

   /**
    * The live set, not a copy.
    */
   public Set<AffectedObject> getAffectedObjects() {
      return affectedObjects;
   }

   public abstract Document getDocument();

   private final Set<AffectedObject> affectedObjects = new LinkedHashSet<>();
}
