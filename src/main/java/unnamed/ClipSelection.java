/*
 * Subclasses supply the kinds of clips and items the selection holds. For each role it plays
 * (model object, item selection, selection node, element), they also supply a type object and the
 * object for that role.
 */
package unnamed;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

/** A selection of clips: the kinds of clips and items it holds. */
public abstract class ClipSelection extends ModelObject implements SelectionNode, ItemSelection, ClipSelectionHandle {
   /**
    * An empty hook that subclasses may override; the base class does no setup here.
    */
   protected void initClipSelection() {
   }

   public abstract SelectableKind[] getClipKinds();

   public abstract ItemKind[] getItemKinds();

   public abstract ClipSelectionType getClipSelectionType();

   public abstract ClipSelection getClipSelection();

   public abstract ModelType getModelType();

   public abstract ModelObject getModelObject();

   public abstract ItemSelectionType getItemSelectionType();

   public abstract ItemSelection getItemSelection();

   public abstract SelectionNodeType getSelectionNodeType();

   public abstract SelectionNode getSelectionNode();

   public abstract Element getElement();

   public abstract ElementType getElementType();
}
