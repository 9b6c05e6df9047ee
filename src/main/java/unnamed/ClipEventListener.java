/*
 * Refreshes the note editor row that belongs to the parent of whatever child object raised an
 * event, finding it through the editor's rowByItem map.
 */
package unnamed;

class ClipEventListener implements ValueHolder {
    final ArrangerNoteEditor editor;

    ClipEventListener(ArrangerNoteEditor editor) {
        this.editor = editor;
    }

    public void onEvent(ObjectEvent event) {
        com.drarovan.ramona.core.ChildObject source = (com.drarovan.ramona.core.ChildObject)event.getSource();
        NoteRow row = (NoteRow)this.editor.rowByItem.get(source.getParent());
        this.editor.refreshRow(row);
    }

    @Override
    public void eventOccurred(Object event) {
        this.onEvent((ObjectEvent)event);
    }
}
