package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectProperty;

public class RoleProperty extends EnumParameter<Role> {

    public RoleProperty() {
        super("role", 4689, false);
    }


    protected void configure() {

    }


    @Override
    public RoleType getEnumType() { return RoleType.getInstance(); }


    @Override
    public void assignValue(ModelObject q, Role v) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.role = v;
    }


    @Override
    public Role getValue(ModelObject q) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        return self.getRole();
    }


    @Override
    public void setValue(ModelObject q, Role v)
    {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.setRole(v);
    }


    @Override
    public void updateValue(ModelObject q, Role v)
    {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.updateRole(v);
    }


    @Override
    public ObjectProperty getBinding(ModelObject q) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        return self.getRoleBinding();
    }


    @Override
    public ValueType getOwnerType() { return ObjectTypes.getLibraryLocationType(); }


    @Override
    public void addHolder(ModelObject q, ValueHolder v) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.addRoleHolder(v);
    }


    @Override
    public void removeHolder(ModelObject q, ValueHolder v) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.removeRoleHolder(v);
    }


}
