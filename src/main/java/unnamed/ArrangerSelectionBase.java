/*
 * Base for arranger clip item kinds whose targets resolve to the selection target of the entry
 * looked up by id in the context.
 */
package unnamed;

import java.util.Collection;

public abstract class ArrangerSelectionBase extends ClipItemKind {
    @Override
    public DocumentObject resolveTarget(Collection objects, DocumentContext context, String id) {
        return context.lookup(id).getSelectionTarget();
    }
}
