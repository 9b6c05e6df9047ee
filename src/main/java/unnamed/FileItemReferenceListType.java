/*
 * Describes the list field that holds file item references inside a file reference container. Each
 * operation casts the given container to FileReferenceList and delegates to its item methods, so
 * insertion, removal and clearing go through that container's assertions and listener
 * notification. The generic Element-based overrides route to the typed methods, and every method
 * that returns a ChildList returns the container's reference.
 */
package unnamed;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class FileItemReferenceListType extends ObjectListFieldType
{

    public FileItemReferenceListType ()
    {
        super ("file_item_references", 4764, ReferenceStrength.STRONG, "file_item_reference",
                false, 0, null);
    }

    @Override
    public ValueType getElementType ()
    {
        return ObjectTypes.fileItemReference ();
    }

    @Override
    public ValueType getOwnerType ()
    {
        return ObjectTypes.fileReferenceContainer ();
    }

    @Override
    public int getSize (final ModelObject container)
    {
        return ((FileReferenceList) container).size ();
    }

    public FileItemReference getItemAt (final ModelObject container, final int index)
    {
        return ((FileReferenceList) container).getItem (index);
    }

    public int indexOfItemIn (final ModelObject container, final FileItemReference item)
    {
        return ((FileReferenceList) container).indexOfItem (item);
    }

    /**
     * Assigns the container's item list directly, without the parent updates and listener
     * notifications that insertItemAt and removeItemAt perform.
     */
    @Override
    public void setList (final ModelObject container, final List items)
    {
        ((FileReferenceList) container).items = items;
    }

    @Override
    public List getList (final ModelObject container)
    {
        // Returns a read-only view of the items, or an empty list when the container has none.
        return ((FileReferenceList) container).getItemList ();
    }

    /**
     * Each call builds a new ChildList for the container; getListView, getListSource and
     * getContainer all return this one.
     */
    public ChildList getItemsAccessor (final ModelObject container)
    {
        return ((FileReferenceList) container).getReference ();
    }

    public void addItemAt (final ModelObject container, final FileItemReference item,
            final int index)
    {
        ((FileReferenceList) container).insertItemAt (item, index);
    }

    public void removeItemAtIn (final ModelObject container, final FileItemReference item,
            final int index)
    {
        ((FileReferenceList) container).removeItemAt (item, index);
    }

    @Override
    public void clear (final ModelObject container)
    {
        ((FileReferenceList) container).clearItems ();
    }

    @Override
    public void addObserver (final ModelObject container, final ListChangeListener listener)
    {
        ((FileReferenceList) container).addListener (listener);
    }

    @Override
    public void removeObserver (final ModelObject container, final ListChangeListener listener)
    {
        ((FileReferenceList) container).removeListener (listener);
    }

    protected void initAccessor ()
    {
    }

    /**
     * The element must be a FileItemReference that sits at the given index in this container and
     * has it as parent, as removeItemAt checks by assertion.
     */
    @Override
    public void removeElement (final ModelObject container, final Element item, final int index)
    {
        removeItemAtIn (container, (FileItemReference) item, index);
    }

    /**
     * The element must have no parent and not already be in the list; an index equal to the size
     * appends it.
     */
    @Override
    public void insertElement (final ModelObject container, final Element item, final int index)
    {
        addItemAt (container, (FileItemReference) item, index);
    }

    @Override
    public int indexOf (final ModelObject container, final Element item)
    {
        return indexOfItemIn (container, (FileItemReference) item);
    }

    @Override
    public Element getElement (final ModelObject container, final int index)
    {
        return getItemAt (container, index);
    }

    @Override
    public ChildList getListView (final ModelObject container)
    {
        return getItemsAccessor (container);
    }

    @Override
    public ValueType getTypeDescriptor ()
    {
        return getElementType ();
    }

    @Override
    public ChildList getListSource (final ModelObject container)
    {
        return getItemsAccessor (container);
    }

    /**
     * The field value is the same read-only view that getList returns.
     */
    @Override
    public Object getValue (final ModelObject container)
    {
        return getList (container);
    }

    @Override
    public ChildList getContainer (final ModelObject container)
    {
        return getItemsAccessor (container);
    }

}
