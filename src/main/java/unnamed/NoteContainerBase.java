/*
 * Holds an ordered list of editor rows as owned children and tells registered list-change
 * listeners about each insertion, removal and clear. Rows enter through insertItem or addItemAt
 * and leave through removeItem, removeItemAt or clearItems. Each path calls its before-hook first,
 * then updates the list and the row's owner, so a row's parent is this container exactly while it
 * sits in the list. The items list is built lazily and reset to null on clear, so readers treat
 * null as empty.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public abstract class NoteContainerBase extends ContainerObject implements NoteContainer {
    // Listener sets per container instance, created lazily
    private HashMap listeners;
    protected List items;

    protected NoteContainerBase() {
    }

    protected final void initItems() {
        this.items = new ArrayList();
    }

    public ArrangerNoteEditor getNoteEditor() {
        return (ArrangerNoteEditor)ObjectTypes.noteEditorType().cast(this);
    }

    public ArrangerNoteEditorType getNoteEditorType() {
        return ObjectTypes.noteEditorType();
    }

    public List getItems() {
        assert this.isAlive();

        // Callers get a read-only view, so every change must go through the methods below that
        // fire the hooks and listeners.
        return this.items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(this.items);
    }

    public com.drarovan.ramona.core.ChildList getItemsRef() {
        assert this.isAlive();

        return new com.drarovan.ramona.core.ChildList(this, this.getNoteEditorType().getItemsProperty());
    }

    public int getItemCount() {
        assert this.isAlive();

        return this.items == null ? 0 : this.items.size();
    }

    public EditorRow getItem(int index) {
        assert index >= 0;

        assert index < this.getItemCount();

        assert this.isAlive();

        return (EditorRow)this.items.get(index);
    }

    public int indexOfItem(Row row) {
        assert row != null;

        assert row instanceof EditorRow;

        assert this.isAlive();

        return this.items == null ? -1 : this.items.indexOf(row);
    }

    public void insertItem(EditorRow row, int index) {
        assert this.isAlive();

        this.addItemAt(row, index);
    }

    public void removeItem(EditorRow row) {
        assert this.isAlive();

        // The row must already be in the list; its index is looked up here and checked by the
        // assertions in removeItemAt.
        this.removeItemAt(row, this.items.indexOf(row));
    }

    public void addItemAt(EditorRow row, int index) {
        assert row != null;

        assert this.items == null || !this.items.contains(row);

        assert row.getParent() == null;

        assert index >= 0 && index <= this.getItemCount();

        assert this.isAlive();

        // Recreates the list after clearItems left it null, so the first insert after a clear
        // starts from an empty ArrayList.
        if (this.items == null) {
            this.items = new ArrayList();
        }

        // The before-hook runs before the list changes, while listeners hear of the insert only
        // after the row is stored and owned; inserting at index 2 sends a range starting at 2 with
        // length 1.
        beforeInsert(this.getNoteEditorType().getItemsProperty(), this, row, index);
        this.items.add(index, row);
        row.setOwner(this.getNoteEditorType().getItemsProperty(), this);
        this.afterInsert(row);
        if (listeners != null) {
            ItemListenerList listenerSet = (ItemListenerList)listeners.get(this);
            if (listenerSet != null) {
                listenerSet.itemsInserted(new com.drarovan.ramona.core.ChildList(this, this.getNoteEditorType().getItemsProperty()), index, 1);
            }
        }

    }

    protected void removeItemAt(EditorRow row, int index) {
        assert row != null;

        assert this.items != null;

        assert this.items.contains(row);

        assert row.getParent() == this;

        assert index >= 0 && index < this.items.size();

        assert ((EditorRow)this.items.get(index)).equals(row);

        assert this.isAlive();

        // Unlike insertion, listeners are told before the row is taken out, so they can still read
        // it at its index; the owner is cleared last.
        beforeRemove(this.getNoteEditorType().getItemsProperty(), this, row, index);
        if (listeners != null) {
            ItemListenerList listenerSet = (ItemListenerList)listeners.get(this);
            if (listenerSet != null) {
                listenerSet.itemsRemoved(new com.drarovan.ramona.core.ChildList(this, this.getNoteEditorType().getItemsProperty()), index, 1);
            }
        }

        this.items.remove(index);
        row.setOwner(null, null);
    }

    protected void clearItems() {
        assert this.isAlive();

        if (this.items != null && !this.items.isEmpty()) {
            beforeClear(this.getNoteEditorType().getItemsProperty(), this);
            if (listeners != null) {
                ItemListenerList listenerSet = (ItemListenerList)listeners.get(this);
                if (listenerSet != null) {
                    // One event covers the whole list, so five rows give a removal from 0 of
                    // length 5, sent before any owner is cleared.
                    listenerSet.itemsRemoved(new com.drarovan.ramona.core.ChildList(this, this.getNoteEditorType().getItemsProperty()), 0, this.items.size());
                }
            }

            Iterator iterator = this.items.iterator();

            while(iterator.hasNext()) {
                EditorRow row = (EditorRow)iterator.next();
                row.setOwner(null, null);
            }

            // Leaving null rather than an empty list means getItems returns the shared empty list
            // and getItemCount returns 0 until the next insert.
            this.items = null;
        }

    }

    public void addItemsListener(ListChangeListener listener) {
        assert listener != null;

        assert this.isAlive();

        if (listeners == null) {
            listeners = new HashMap();
        }

        ItemListenerList listenerSet = (ItemListenerList)listeners.get(this);
        if (listenerSet == null) {
            listenerSet = new ItemListenerList();
            listeners.put(this, listenerSet);
        }

        listenerSet.addListener(this.getItemsRef(), listener);
    }

    public void removeItemsListener(ListChangeListener listener) {
        assert listener != null;

        assert this.isAlive();

        assert listeners != null;

        if (listeners != null) {
            ItemListenerList listenerSet = (ItemListenerList)listeners.get(this);

            assert listenerSet != null;

            if (listenerSet != null) {
                listenerSet.removeListener(this.getItemsRef(), listener);
                // Dropping the empty set lets the notify paths skip building events when nobody
                // listens.
                if (listenerSet.isEmpty()) {
                    listeners.remove(this);
                }
            }
        }

    }

    @Override
    public ContainerType getContainerType() {
        return this.getNoteEditorType();
    }

    @Override
    public ContainerObject getContainer() {
        return this.getNoteEditor();
    }

    @Override
    public ModelType getModelType() {
        return this.getNoteEditorType();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject getModelObject() {
        return this.getNoteEditor();
    }

    @Override
    public DocumentObjectType getDocumentObjectType() {
        return this.getNoteEditorType();
    }

    @Override
    public DocumentObject getDocumentObject() {
        return this.getNoteEditor();
    }

    @Override
    public com.drarovan.ramona.core.Element getElement() {
        return this.getNoteEditor();
    }

    @Override
    public ElementType getElementType() {
        return this.getNoteEditorType();
    }

    @Override
    public Object clone() {
        return this.getNoteEditor();
    }
}
