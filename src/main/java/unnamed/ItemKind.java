package unnamed;

import java.util.Collection;

/** A kind of item. */
public abstract class ItemKind extends SelectionKind {
   /** The target of the id in the document: its selection target. */
   public DocumentObject resolveTarget(Collection objects, DocumentContext context, String id) {
      return context.lookup(id).getSelectionTarget();
   }
}
