/*
 * Keeps note editor rows in step with a clip list: it adds a row when a clip entry is inserted and
 * removes it just before the entry leaves, using the entry's note source as the row key.
 */
package unnamed;

class ClipListListener extends ListListenerAdapter {
    final ArrangerNoteEditor editor;

    ClipListListener(ArrangerNoteEditor editor) {
        this.editor = editor;
    }

    protected void clipInserted(ObservableList list, ClipEntry entry, int index) {
        // Only changes at list level 1 touch rows; other levels are ignored.
        if (list.getLevel() == 1) {
            NoteSource source = entry.getNoteSource();

            assert !this.editor.rowByItem.containsKey(source);

            this.editor.addRow(source);
        }

    }

    protected void clipRemoving(ObservableList list, ClipEntry entry, int index) {
        if (list.getLevel() == 1) {
            NoteSource source = entry.getNoteSource();

            assert this.editor.rowByItem.containsKey(source);

            this.editor.removeRow(source);
        }

    }

    @Override
    protected void aboutToRemoveItem(ObservableList list, Object entry, int index) {
        this.clipRemoving(list, (ClipEntry)entry, index);
    }

    @Override
    protected void insertedItem(ObservableList list, Object entry, int index) {
        this.clipInserted(list, (ClipEntry)entry, index);
    }
}
