/*
 * Describes the Role of a LibraryLocation to the model layer as an enumeration value typed by
 * RoleType. Each access goes to the location: assignValue writes the field directly, while the
 * other accessors and the holder methods use the location's role methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectProperty;

public class RoleProperty extends EnumParameter<Role> {

    public RoleProperty() {
        super("role", 4689, false);
    }


    protected void configure() {

    }


    /**
     * Supplies the single RoleType instance as this parameter's enumeration type.
     */
    @Override
    public RoleType getEnumType() { return RoleType.getInstance(); }


    @Override
    public void assignValue(ModelObject object, Role value) {
        assert object != null;
        // The cast requires a LibraryLocation; the null check runs only when assertions are
        // enabled.
        LibraryLocation self = (LibraryLocation)object;
        // Direct field store that bypasses setRole and updateRole.
        self.role = value;
    }


    @Override
    public Role getValue(ModelObject object) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        return self.getRole();
    }


    @Override
    public void setValue(ModelObject object, Role value)
    {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        self.setRole(value);
    }


    @Override
    public void updateValue(ModelObject object, Role value)
    {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        self.updateRole(value);
    }


    @Override
    public ObjectProperty getBinding(ModelObject object) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        return self.getRoleBinding();
    }


    @Override
    public ValueType getOwnerType() { return ObjectTypes.getLibraryLocationType(); }


    @Override
    public void addHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        self.addRoleHolder(holder);
    }


    @Override
    public void removeHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        self.removeRoleHolder(holder);
    }


}
