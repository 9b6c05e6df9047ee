package unnamed;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.ModelObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps an ordered list of file item references and tells per-container listeners about inserts,
 * removals and clears. The item list is created on first insert and set back to null by
 * clearItems, so every reader treats null as empty.
 */
public abstract class AbstractItemContainer extends ModelObject implements ItemContainer
{
    protected List items;

    /**
     * Shared by all containers and keyed by the container itself. removeListener drops an entry
     * once its dispatcher is empty, so containers without listeners usually have no entry.
     */
    private static HashMap listeners;

    protected AbstractItemContainer ()
    {
    }

    /**
     * Initialize the items of the list.
     */
    protected final void initItems ()
    {
        items = new ArrayList ();
    }

    public FileReferenceList copyRef ()
    {
        // The cast means this only works when this object is a FileReferenceList; any other
        // subclass throws ClassCastException here.
        return (FileReferenceList) ObjectTypes.fileReferenceContainer ().resolve ((FileReferenceList) this);
    }

    public FileReferenceContainerType getOwner ()
    {
        return ObjectTypes.fileReferenceContainer ();
    }

    /**
     * Returns an unmodifiable view of the items, or an empty list if there are
     * none.
     *
     * @return the list of items.
     */
    @Override
    public List getItemList ()
    {
        assert isAlive ();
        // Callers get a read-only view. A null item list is reported as an empty list.
        return items == null ? Collections.EMPTY_LIST : Collections.unmodifiableList (items);
    }

    @Override
    public ChildList getReference ()
    {
        assert isAlive ();
        return new ChildList (this, getOwner ().getItemReferences ());
    }

    public int size ()
    {
        assert isAlive ();
        return items == null ? 0 : items.size ();
    }

    /**
     * Returns the item at the given index.
     *
     * @param index
     *            the index position.
     * @return the item
     */
    public FileItemReference getItem (final int index)
    {
        assert index >= 0;
        assert index < size ();
        assert isAlive ();
        return (FileItemReference) items.get (index);
    }

    /**
     * Returns the index of the item, or -1 if there are no items. Uses
     * {@link List#indexOf}.
     */
    public int indexOfItem (final ItemHandle item)
    {
        assert item != null;
        assert item instanceof FileItemReference;
        assert isAlive ();
        return items == null ? -1 : items.indexOf (item);
    }

    /**
     * Inserts the item at the given index.
     *
     * @see #insertItemAt
     */
    public void insertItem (final FileItemReference item, final int index)
    {
        assert isAlive ();
        insertItemAt (item, index);
    }

    /**
     * Add a Item to the end of the items-list.
     *
     * @see #insertItem
     *
     * @param item
     *            the item
     */
    public final void addItem (final FileItemReference item)
    {
        assert isAlive ();
        insertItem (item, size ());
    }

    /**
     * Removes the item from this list.
     */
    public void removeItem (final FileItemReference item)
    {
        assert isAlive ();
        // The index is looked up here so that removeItemAt can check it against the item.
        removeItemAt (item, items.indexOf (item));
    }

    /**
     * Add a Item to the items-list at the given position and notify the
     * listeners.
     *
     * @param item
     *            the item to add.
     * @param index
     *            the index position.
     */
    public void insertItemAt (final FileItemReference item, final int index)
    {
        assert item != null;
        assert items == null || !items.contains (item);
        assert item.getParent () == null;
        // An index equal to size appends, which is how addItem uses it.
        assert index >= 0 && index <= size ();
        assert isAlive ();
        if (items == null)
            items = new ArrayList ();
        // The hook runs before the list changes, so it sees the old contents together with the
        // target index. The parent is set only after the item is in the list.
        beforeInsert (getOwner ().getItemReferences (), this, item, index);
        items.add (index, item);
        item.setParent (getOwner ().getItemReferences (), this);

        // Listeners are told after the item is in place: one item at index.
        afterInsert (item);
        if (listeners != null)
        {
            final ItemListenerList listenerDispatcher = (ItemListenerList) listeners.get (this);
            if (listenerDispatcher != null)
                listenerDispatcher.itemsInserted (new ChildList (this, getOwner ().getItemReferences ()), index, 1);
        }
    }

    /**
     * Remove the item at the given position from the list and notify the
     * listeners.
     *
     * @param item
     *            the item.
     * @param index
     *            the index.
     */
    protected void removeItemAt (final FileItemReference item, final int index)
    {
        assert item != null;
        assert items != null;
        assert items.contains (item);
        assert item.getParent () == this;
        assert index >= 0 && index < items.size ();
        assert items.get (index).equals (item);
        assert isAlive ();

        // Unlike insertion, listeners are notified while the item is still in the list at index,
        // and only then is it removed and unparented.
        beforeRemove (getOwner ().getItemReferences (), this, item, index);
        if (listeners != null)
        {
            final ItemListenerList listenerDispatcher = (ItemListenerList) listeners.get (this);
            if (listenerDispatcher != null)
                listenerDispatcher.itemsRemoved (new ChildList (this, getOwner ().getItemReferences ()), index, 1);
        }
        items.remove (index);
        item.setParent (null, null);
    }

    protected void clearItems ()
    {
        assert isAlive ();
        // Clearing an empty or never-filled container does nothing: no hook runs and no listener
        // is notified.
        if (items == null || items.isEmpty ())
            return;
        beforeClear (getOwner ().getItemReferences (), this);
        if (listeners != null)
        {
            // One notification covers every item, from 0 to the current size.
            final ItemListenerList listenerDispatcher = (ItemListenerList) listeners.get (this);
            if (listenerDispatcher != null)
                listenerDispatcher.itemsRemoved (new ChildList (this, getOwner ().getItemReferences ()), 0, items.size ());
        }
        for (final Object item: items)
            ((FileItemReference) item).setParent (null, null);
        // The list is dropped rather than emptied. The next insert creates a new one.
        items = null;
    }

    public void addListener (final ListChangeListener listener)
    {
        assert listener != null;
        assert isAlive ();
        if (listeners == null)
            listeners = new HashMap ();
        ItemListenerList listenerDispatcher;
        listenerDispatcher = (ItemListenerList) listeners.get (this);
        if (listenerDispatcher == null)
        {
            listenerDispatcher = new ItemListenerList ();
            listeners.put (this, listenerDispatcher);
        }
        listenerDispatcher.addListener (getReference (), listener);
    }

    public void removeListener (final ListChangeListener listener)
    {
        assert listener != null;
        assert isAlive ();
        assert listeners != null;
        // With assertions disabled, removing a listener from a container that never had one does
        // nothing.
        if (listeners != null)
        {
            final ItemListenerList listenerDispatcher;
            listenerDispatcher = (ItemListenerList) listeners.get (this);
            assert listenerDispatcher != null;
            if (listenerDispatcher != null)
            {
                listenerDispatcher.removeListener (getReference (), listener);
                // An empty dispatcher is removed, so the static map keeps no entry for a container
                // without listeners.
                if (listenerDispatcher.isEmpty ())
                    listeners.remove (this);
            }
        }
    }

    @Override
    public ObjectType getStructure ()
    {
        return getOwner ();
    }

    @Override
    public ModelObject getParentType ()
    {
        return copyRef ();
    }

    @Override
    public ObjectType getTypeRef ()
    {
        return getOwner ();
    }

    @Override
    public Element getReferenceType ()
    {
        return copyRef ();
    }

    @Override
    public ModelObject getContainerRef ()
    {
        return copyRef ();
    }

    @Override
    public ObjectType getFieldType ()
    {
        return getOwner ();
    }

    @Override
    public Object clone ()
    {
        return copyRef ();
    }

    private String fileName;

    private long fileLength;

    private File file;

    /**
     * Sets the name and length of the file the items come from.
     */
    protected void initFileInfo (final String fName, final long length)
    {
        fileName = fName;
        fileLength = length;
    }

    protected void setFile (final File file)
    {
        this.file = file;
    }

    /**
     * Attaches the item to this container and returns the attached item.
     */
    protected abstract FileItemReference attachItem (final FileItemReference item);

    /**
     * Removes the item and returns whether the container is empty now.
     */
    protected abstract boolean removeItemInternal (final FileItemReference item);

    public abstract List getItems ();

}
