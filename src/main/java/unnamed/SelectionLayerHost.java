package unnamed;

import java.util.ArrayList;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * A type of selection layers, in the group "selection": it makes a layer's selection (createSelection, its objects) and tools
 * (createEditTool, createHandle), and keeps what it is attached to: the program's selection target, once the type is
 * registered (onActivate), and each layer that asks for its selection layer. onStart and onStop are the hooks of a
 * layer's use, which the GUI runs.
 */
public abstract class SelectionLayerHost extends SelectionType
      implements EvaluatorFactory, ViewFactory, EditorFactory, ModelFactory {
   protected SelectionLayerHost(String name, int id) {
      super(name, id);
   }

   /** Attaches the type to the node; returns the node. */
   public ModelObject attachTo(ModelObject node) {
      if (!attached.contains(node)) {
         attached.add(node);
      }
      return node;
   }

   @Override
   public void initReferences() {
      onActivate();
   }

   public abstract void onActivate();

   public void onStart() {
   }

   public void onStop() {
   }

   /** Whether a layer of the type is the only one of its editor. */
   public abstract boolean isExclusive();

   @Override
   public boolean isSaved() {
      return false;
   }

   @Override
   public String getGroupName() {
      return "selection";
   }

   protected abstract SelectionTool createEditTool();

   protected abstract SelectionDragTool createHandle();

   protected abstract ModelObject createSelection();

   /** An object of the type: a selection. */
   @Override
   protected ModelObject createContainer() {
      return createSelection();
   }

   private final List<ModelObject> attached = new ArrayList<>();
}
