package unnamed;

import com.drarovan.ramona.core.ChildObject;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

/**
 * A row of the arranger note editor: the track or clip it shows, and whether it is a primary row (in the selection
 * layer) or a secondary one (in the edit layer). A new row is primary.
 */
public class NoteRow extends ChildObject implements EditorRow, NoteEntry, EditorItem, EditorNode {
   NoteRow(ArrangerItem item) {
      this.item = item;
   }

   public ArrangerItem getItem() {
      return item;
   }

   /** The clip it shows; null for a track's row. */
   @Override
   public Clip getRow() {
      return item instanceof Clip ? (Clip) item : null;
   }

   public boolean isPrimaryRow() {
      return primary;
   }

   public boolean isSecondaryRow() {
      return secondary;
   }

   public void setPrimary(boolean primary) {
      this.primary = primary;
   }

   public void setSecondary(boolean secondary) {
      this.secondary = secondary;
   }

   /** Stands in the list field of the owner; a null owner takes it out. */
   @Override
   public void setOwner(ObjectListFieldType field, Element owner) {
      setParent((ModelObject) owner);
   }

   private final ArrangerItem item;
   private boolean primary = true;
   private boolean secondary;
}
