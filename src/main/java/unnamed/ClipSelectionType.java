package unnamed;

/** A type of clip selections. */
public abstract class ClipSelectionType extends SelectionType {
   protected ClipSelectionType(String name, int id) {
      super(name, id);
   }
}
