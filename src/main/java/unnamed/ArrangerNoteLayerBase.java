/*
 * Base for arranger note layer kinds. Targets resolve to the layer target of the entry looked up
 * by id. Configuration adds defaults after the parent's configure. Start and end times are read
 * directly from NoteItem values, and other items fall back to the parent.
 */
package unnamed;

import java.util.Collection;

public abstract class ArrangerNoteLayerBase extends NoteItemKind {
    @Override
    public DocumentObject resolveTarget(Collection objects, DocumentContext context, String id) {
        return context.lookup(id).getLayerTarget();
    }

    @Override
    protected void configure(com.drarovan.ramona.core.BuildContext context, PropertyTable table) {
        // applyDefaults runs after the parent's setup and works on the same table.
        super.configure(context, table);
        this.applyDefaults(context, table);
    }

    @Override
    protected double getItemStart(TimedItem item) {
        return item instanceof NoteItem ? ((NoteItem)item).getStart() : super.getItemStart(item);
    }

    @Override
    protected double getItemEnd(TimedItem item) {
        return item instanceof NoteItem ? ((NoteItem)item).getEnd() : super.getItemEnd(item);
    }
}
