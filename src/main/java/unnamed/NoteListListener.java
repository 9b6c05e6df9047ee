/*
 * Keeps note editor rows in step with a list of arranger items. Plain items get a row on insert
 * and lose it just before removal. Group or collapsed items get no row; if they are note sources,
 * the editor's content listener is instead attached to or detached from their content.
 */
package unnamed;

class NoteListListener extends ListListenerAdapter {
    final ArrangerNoteEditor editor;

    NoteListListener(ArrangerNoteEditor editor) {
        this.editor = editor;
    }

    protected void itemInserted(ObservableList list, ArrangerItem item, int index) {
        if (item.isGroup() || item.isCollapsed()) {
            if (item instanceof NoteSource) {
                ((NoteSource)item).getContent().getListeners().addListener(this.editor.contentListener);
            }
        } else {
            this.editor.addRow(item);
        }

    }

    protected void itemRemoving(ObservableList list, ArrangerItem item, int index) {
        if (item.isGroup() || item.isCollapsed()) {
            if (item instanceof NoteSource) {
                ((NoteSource)item).getContent().getListeners().removeListener(this.editor.contentListener);
            }
        } else {
            this.editor.removeRow(item);
        }

    }

    @Override
    protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
        this.itemRemoving(list, (ArrangerItem)item, index);
    }

    @Override
    protected void insertedItem(ObservableList list, Object item, int index) {
        this.itemInserted(list, (ArrangerItem)item, index);
    }
}
