package unnamed;

import java.io.File;
import java.util.List;

public class FileReferenceList extends AbstractItemContainer
{
    public static FileReferenceList create (final String filename, final long length)
    {
        final FileReferenceList list = new FileReferenceList ();
        // The file info and the empty item list are set before completeCreation.
        list.initFile (filename, length);
        list.completeCreation ();
        assert list.isCreated ();
        return list;
    }

    /**
     * Create a {@link FileReferenceList} for the given {@link File}.
     */
    public static FileReferenceList fromFile (final File file)
    {
        // Name and length are read once when the list is created.
        final FileReferenceList list = create (file.getName (), file.length ());
        list.setFile (file);
        return list;
    }

    protected FileReferenceList ()
    {
    }

    /**
     * Initialize the file name and length and create an empty item list.
     *
     * @param fName
     *            the file name
     * @param length
     *            the length of the file
     */
    protected final void initFile (final String fName, final long length)
    {
        super.initFileInfo (fName, length);
        initItems ();
    }

    /**
     * Attaches the item to this list. An item that is already attached here
     * is returned as it is. Otherwise an existing item with the same path is
     * reused, or a copy of the item is added.
     *
     * @param item
     *            the item to attach.
     * @return the attached item.
     */
    @Override
    protected FileItemReference attachItem (final FileItemReference item)
    {
        if (item.getParent () == this)
        {
            assert item.getContainer () == this;
            return item;
        }
        // Items are matched by path, so references with the same path share one entry.
        final FileItemReference attachedItem = findItem (item.getPath ());
        if (attachedItem != null)
            return attachedItem;
        // The caller's item is never attached itself, only a copy, because insertItemAt requires
        // an item without a parent.
        final FileItemReference newItem = item.copy ();
        addItem (newItem);

        return newItem;
    }

    /**
     * Find the item with the given path. Returns null if no such item exists.
     *
     * @param path
     *            the path
     * @return the item or null if not found.
     */
    public FileItemReference findItem (final String path)
    {
        assert path != null;
        // Linear scan over the items. The first item with an equal path wins.
        for (final FileItemReference item: (List<FileItemReference>) getItemList ())
        {
            if (item.getPath ().equals (path))
                return item;
        }
        return null;
    }

    /**
     * Returns the items of this list.
     *
     * @return a list of its items.
     */
    @Override
    public List getItems ()
    {
        return getItemList ();
    }

    @Override
    protected boolean removeItemInternal (final FileItemReference item)
    {
        assert item != null;
        assert item.getContainer () == this;
        // Only unused items may be removed. The result tells the caller whether the list is now
        // empty.
        assert item.getUsageCount () == 0;

        removeItem (item);
        return size () == 0;
    }

}
