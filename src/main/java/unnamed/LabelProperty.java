/*
 * Describes the label string of a LibraryLocation to the model layer, sending each kind of access
 * to the matching member of the location. assignValue writes the field directly, while setValue,
 * updateValue, the binding and the holder methods go through the location's own label methods.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StringProperty;

public class LabelProperty extends StringParameter {

    public LabelProperty() {
        super("label", 792, false, null, null, 0, Integer.MAX_VALUE);
    }


    protected void configure() {

    }


    @Override
    public void assignValue(ModelObject object, String value) {
        assert object != null;
        // The object must be a LibraryLocation, or this cast fails with ClassCastException; the
        // null check above runs only when assertions are enabled.
        LibraryLocation self = (LibraryLocation)object;
        // Stores into the field directly instead of calling setLabel.
        self.label = value;
    }


    @Override
    public String getValue(ModelObject object) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        return self.getLabel();
    }


    @Override
    public void setValue(ModelObject object, String value) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        self.setLabel(value);
    }


    @Override
    public void updateValue(ModelObject object, String value) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        self.updateLabel(value);
    }


    @Override
    public StringProperty getBinding(ModelObject object) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        return self.getLabelBinding();
    }


    @Override
    public ValueType getOwnerType() { return ObjectTypes.getLibraryLocationType(); }


    @Override
    public void addHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        self.addLabelHolder(holder);
    }


    @Override
    public void removeHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        LibraryLocation self = (LibraryLocation)object;
        self.removeLabelHolder(holder);
    }


}
