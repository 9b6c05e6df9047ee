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
    public void assignValue(ModelObject q, String v) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.label = v;
    }


    @Override
    public String getValue(ModelObject q) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        return self.getLabel();
    }


    @Override
    public void setValue(ModelObject q, String v) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.setLabel(v);
    }


    @Override
    public void updateValue(ModelObject q, String v) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.updateLabel(v);
    }


    @Override
    public StringProperty getBinding(ModelObject q) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        return self.getLabelBinding();
    }


    @Override
    public ValueType getOwnerType() { return ObjectTypes.getLibraryLocationType(); }


    @Override
    public void addHolder(ModelObject q, ValueHolder v) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.addLabelHolder(v);
    }


    @Override
    public void removeHolder(ModelObject q, ValueHolder v) {
        assert q != null;
        LibraryLocation self = (LibraryLocation)q;
        self.removeLabelHolder(v);
    }


}
