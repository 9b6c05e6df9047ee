/*
 * Defines a non-persistent object type that registers under the base container type, adds a file
 * item reference list as a field during initialization, and builds FileReferenceList instances as
 * its containers. Subclasses can replace the list type and the container type through the
 * protected factory methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;

public class FileReferenceContainerType extends ObjectType
{

    private FileItemReferenceListType itemReferences;

    FileReferenceContainerType ()
    {
        super ("container_file_reference", 1190);
    }

    protected FileReferenceContainerType (final String name, final int id)
    {
        super (name, id);
    }

    @Override
    public void registerType ()
    {
        setSuperType (ObjectTypes.baseContainerType ());
    }

    @Override
    public void initialize ()
    {
        super.initialize ();
        // The field stays null until initialize runs, so getItemReferences returns null before
        // then.
        itemReferences = createReferenceList ();
        itemReferences.initAccessor ();
        addField (itemReferences);
    }

    @Override
    public void reset ()
    {
        super.reset ();
    }

    protected FileReferenceList createFileContainer ()
    {
        return new FileReferenceList ();
    }

    @Override
    public boolean isPersistent ()
    {
        return false;
    }

    public final FileItemReferenceListType getItemReferences ()
    {
        return itemReferences;
    }

    protected FileItemReferenceListType createReferenceList ()
    {
        return new FileItemReferenceListType ();
    }

    @Override
    protected ModelObject createContainer ()
    {
        // The base container factory is routed through createFileContainer, so subclasses override
        // a hook that returns FileReferenceList rather than ModelObject.
        return createFileContainer ();
    }

}
