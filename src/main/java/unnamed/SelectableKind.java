package unnamed;

/**
 * A kind of item a selection can hold. Its handlers: the adjust handler and properties owner it makes on a selection
 * node (createAdjustHandler, createPropertiesOwner), or the tool and drag tool it makes in the arranger (createTool,
 * createDragTool); a kind makes those it names, this base none.
 */
public abstract class SelectableKind extends ItemKind {
   public BeginAdjustEventHandler createAdjustHandler(SelectionNode node, DocumentContext context) {
      return null;
   }

   public ClipPropertiesOwner createPropertiesOwner(SelectionNode node, DocumentContext context) {
      return null;
   }

   public BeginAdjustEventHandler createTool(ArrangerContext context, ArrangerSession session) {
      return null;
   }

   public ClipPropertiesOwner createDragTool(ArrangerContext context, ArrangerSession session) {
      return null;
   }
}
