package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * An editor's selection: the items selected (the selected note first), the kinds it can select and its default kind,
 * and its sub-selection of clips.
 */
public abstract class EditorSelection extends ContainerObject implements SelectionNode {
   protected void initEditorSelection() {
      subSelection = createSubSelection();
   }

   public ClipSelection getSubSelection() {
      return subSelection;
   }

   protected abstract ClipSelection createSubSelection();

   public abstract SelectionKind[] getSelectableKinds(SelectionContext context);

   public abstract SelectableKind getDefaultKind();

   /** The first of its kinds that takes the object, or null. */
   public SelectionKind getKindOf(Object item) {
      for (SelectionKind kind : getSelectableKinds(null)) {
         if (item instanceof ArrangerObject && kind.accepts((ArrangerObject) item)) {
            return kind;
         }
      }
      return null;
   }

   public List getSelectedItems() {
      return Collections.unmodifiableList(selectedItems);
   }

   public void setSelectedItems(List items) {
      selectedItems = new ArrayList(items);
   }

   public ClipItem getSelectedNote() {
      return selectedNote;
   }

   public void setSelectedNote(ClipItem note) {
      selectedNote = note;
   }

   public abstract ClipSelectionHandle getClipSelectionHandle();

   public abstract EditorSelectionType getEditorSelectionType();

   public abstract EditorSelection getEditorSelection();

   private ClipSelection subSelection;
   private List selectedItems = new ArrayList();
   private ClipItem selectedNote;
}
