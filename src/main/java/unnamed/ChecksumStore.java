package unnamed;

import java.util.HashMap;
import java.util.Map;

import com.drarovan.ramona.core.ModelObject;

/** The store of the file checksums: keeps one checksum object for each value. */
public class ChecksumStore {
   public void open() {
      // Must come before keep, which throws NullPointerException while kept is null. Opening again
      // drops everything kept.
      kept = new HashMap<>();
   }

   /** The object kept for the value of the object; the object itself, now kept, if none was. */
   ModelObject keep(ModelObject object) {
      return kept.computeIfAbsent(object, value -> value);
   }

   boolean keeps(ModelObject object) {
      // True only when this very object is the one kept. An equal object gives false, and so does
      // any object before open.
      return kept != null && kept.get(object) == object;
   }

   private Map<ModelObject, ModelObject> kept;
}
