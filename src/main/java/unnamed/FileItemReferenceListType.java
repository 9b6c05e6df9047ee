package unnamed;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ItemListReference;
import com.drarovan.ramona.core.ListReference;
import com.drarovan.ramona.core.ObjectNode;
import com.drarovan.ramona.core.Reference;
import com.drarovan.ramona.core.ValueReference;

import java.util.List;

public class FileItemReferenceListType extends ReferenceListField
{

    public FileItemReferenceListType ()
    {
        super ("file_item_references", 4764, ReferenceStrength.STRONG, "file_item_reference",
                false, 0, null);
    }

    @Override
    public ValueType getItemType ()
    {
        return ModelTypes.fileItemReference ();
    }

    @Override
    public ValueType getOwnerType ()
    {
        return ModelTypes.fileReferenceContainer ();
    }

    @Override
    public int getSize (final ObjectNode container)
    {
        return ((FileReferenceList) container).size ();
    }

    public FileItemReference getItemAt (final ObjectNode container, final int index)
    {
        return ((FileReferenceList) container).getItem (index);
    }

    public int indexOfItemIn (final ObjectNode container, final FileItemReference item)
    {
        return ((FileReferenceList) container).indexOfItem ((ItemHandle) item);
    }

    @Override
    public void setItems (final ObjectNode container, final List items)
    {
        ((FileReferenceList) container).items = items;
    }

    @Override
    public List getItemsOf (final ObjectNode container)
    {
        return ((FileReferenceList) container).getItemList ();
    }

    public ItemListReference getItemsAccessor (final ObjectNode container)
    {
        return ((FileReferenceList) container).getReference ();
    }

    public void addItemAt (final ObjectNode container, final FileItemReference item,
            final int index)
    {
        ((FileReferenceList) container).insertItemAt (item, index);
    }

    public void removeItemAtIn (final ObjectNode container, final FileItemReference item,
            final int index)
    {
        ((FileReferenceList) container).removeItemAt (item, index);
    }

    @Override
    public void clearItemsIn (final ObjectNode container)
    {
        ((FileReferenceList) container).clearItems ();
    }

    @Override
    public void addItemListener (final ObjectNode container, final ItemListener listener)
    {
        ((FileReferenceList) container).addListener (listener);
    }

    @Override
    public void removeItemListener (final ObjectNode container, final ItemListener listener)
    {
        ((FileReferenceList) container).removeListener (listener);
    }

    protected void initAccessor ()
    {
    }

    @Override
    public void removeChild (final ObjectNode container, final Element item, final int index)
    {
        removeItemAtIn (container, (FileItemReference) item, index);
    }

    @Override
    public void insertChild (final ObjectNode container, final Element item, final int index)
    {
        addItemAt (container, (FileItemReference) item, index);
    }

    @Override
    public int indexOfChild (final ObjectNode container, final Element item)
    {
        return indexOfItemIn (container, (FileItemReference) item);
    }

    @Override
    public Element getChild (final ObjectNode container, final int index)
    {
        return getItemAt (container, index);
    }

    @Override
    public ListReference getListReference (final ObjectNode container)
    {
        return getItemsAccessor (container);
    }

    @Override
    public Descriptor getTypeDescriptor ()
    {
        return getItemType ();
    }

    @Override
    public ValueReference getItemsOwner (final ObjectNode container)
    {
        return getItemsAccessor (container);
    }

    @Override
    public Object getItemsValue (final ObjectNode container)
    {
        return getItemsOf (container);
    }

    @Override
    public Reference getItemsView (final ObjectNode container)
    {
        return getItemsAccessor (container);
    }

}
