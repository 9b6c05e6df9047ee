package unnamed;

/** A type of editor selections: it makes the adapter that shows them. */
public abstract class EditorSelectionType extends SelectionType {
   protected EditorSelectionType(String name, int id) {
      super(name, id);
   }

   protected abstract SelectionAdapter createAdapter();
}
