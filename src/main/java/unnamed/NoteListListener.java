package unnamed;

class NoteListListener extends ListListenerAdapter {
    final ArrangerNoteEditor editor;

    NoteListListener(ArrangerNoteEditor editor) {
        this.editor = editor;
    }

    protected void noteInserted(ObservableList list, ArrangerItem item, int index) {
        if (item.isGroup() || item.isCollapsed()) {
            if (item instanceof NoteSource) {
                ((NoteSource)item).getContent().getListeners().addListener(this.editor.dragHandler);
            }
        } else {
            this.editor.addRow(item);
        }

    }

    protected void noteRemoving(ObservableList list, ArrangerItem item, int index) {
        if (item.isGroup() || item.isCollapsed()) {
            if (item instanceof NoteSource) {
                ((NoteSource)item).getContent().getListeners().removeListener(this.editor.dragHandler);
            }
        } else {
            this.editor.removeRow(item);
        }

    }

    @Override
    protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
        this.noteRemoving(list, (ArrangerItem)item, index);
    }

    @Override
    protected void insertedItem(ObservableList list, Object item, int index) {
        this.noteInserted(list, (ArrangerItem)item, index);
    }
}
