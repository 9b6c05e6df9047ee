package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StringProperty;

public class MimeTypeProperty extends StringParameter {

    public MimeTypeProperty() {
        super("mime_type", 4684, false, null, null, 0, Integer.MAX_VALUE);
    }


    protected void configure() {

    }


    @Override
    public void assignValue(ModelObject q, String v) {
        assert q != null;
        IndexedFile self = (IndexedFile)q;
        self.mimeType = v;
    }


    @Override
    public String getValue(ModelObject q) {
        assert q != null;
        IndexedFile self = (IndexedFile)q;
        return self.getMimeType();
    }


    @Override
    public void setValue(ModelObject q, String v) {
        assert q != null;
        IndexedFile self = (IndexedFile)q;
        self.setMimeType(v);
    }


    @Override
    public void updateValue(ModelObject q, String v) {
        assert q != null;
        IndexedFile self = (IndexedFile)q;
        self.updateMimeType(v);
    }


    @Override
    public StringProperty getBinding(ModelObject q) {
        assert q != null;
        IndexedFile self = (IndexedFile)q;
        return self.getMimeTypeBinding();
    }


    @Override
    public ValueType getOwnerType() { return ObjectTypes.getIndexedFileType(); }


    @Override
    public void addHolder(ModelObject q, ValueHolder v) {
        assert q != null;
        IndexedFile self = (IndexedFile)q;
        self.addMimeTypeHolder(v);
    }


    @Override
    public void removeHolder(ModelObject q, ValueHolder v) {
        assert q != null;
        IndexedFile self = (IndexedFile)q;
        self.removeMimeTypeHolder(v);
    }


}
