/*
 * Describes the MIME type string of an IndexedFile to the model layer, sending each access to the
 * matching member of the file object. assignValue stores into the field directly, while setValue,
 * updateValue, the binding and the holder methods call the file's own MIME type methods.
 */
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
    public void assignValue(ModelObject object, String value) {
        assert object != null;
        // Every method casts to IndexedFile, so any other model object type fails with
        // ClassCastException; the null check runs only when assertions are enabled.
        IndexedFile self = (IndexedFile)object;
        self.mimeType = value;
    }


    @Override
    public String getValue(ModelObject object) {
        assert object != null;
        IndexedFile self = (IndexedFile)object;
        return self.getMimeType();
    }


    @Override
    public void setValue(ModelObject object, String value) {
        assert object != null;
        IndexedFile self = (IndexedFile)object;
        self.setMimeType(value);
    }


    @Override
    public void updateValue(ModelObject object, String value) {
        assert object != null;
        IndexedFile self = (IndexedFile)object;
        self.updateMimeType(value);
    }


    @Override
    public StringProperty getBinding(ModelObject object) {
        assert object != null;
        IndexedFile self = (IndexedFile)object;
        return self.getMimeTypeBinding();
    }


    /**
     * The owner type is the indexed-file type, which matches the casts above.
     */
    @Override
    public ValueType getOwnerType() { return ObjectTypes.getIndexedFileType(); }


    @Override
    public void addHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        IndexedFile self = (IndexedFile)object;
        self.addMimeTypeHolder(holder);
    }


    @Override
    public void removeHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        IndexedFile self = (IndexedFile)object;
        self.removeMimeTypeHolder(holder);
    }


}
