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
    public void assignValue(ModelObject q, String v) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.libraryPath = v;
    }


    @Override
    public String getValue(ModelObject q) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        return self.getLibraryPath();
    }



    @Override
    public StringProperty getBinding(ModelObject q) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        return self.getLibraryPathBinding();
    }


    @Override
    public ValueType getOwnerType() { return ObjectTypes.getLibraryLocationType(); }


    @Override
    public boolean isEditable() { return false; }


    @Override
    public boolean isWritable() { return false; }


}
