/*
 * Describes the library path string of a LibraryLocation to the model layer. It reports itself
 * neither editable nor writable and overrides no setValue, updateValue or holder methods, so only
 * assignValue, which stores straight into the field, changes the value.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StringProperty;

public class LibraryPathProperty extends StringParameter {

    public LibraryPathProperty() {
        super("library_path", 793, false, null, null, 0, Integer.MAX_VALUE);
    }


    protected void configure() {

    }


    @Override
    public void assignValue(ModelObject object, String value) {
        assert object != null;
        // The object must be a LibraryLocation, or the cast fails.
        LibraryLocation self = (LibraryLocation)object;
        self.libraryPath = value;
    }


    @Override
    public String getValue(ModelObject object) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        return self.getLibraryPath();
    }



    @Override
    public StringProperty getBinding(ModelObject object) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        return self.getLibraryPathBinding();
    }


    @Override
    public ValueType getOwnerType() { return ObjectTypes.getLibraryLocationType(); }


    @Override
    public boolean isEditable() { return false; }


    @Override
    public boolean isWritable() { return false; }


}
