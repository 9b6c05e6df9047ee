/*
 * Parameter descriptor for the metadata item selected in a search state, declared with weak
 * reference strength, not persisted and allowed to be null. Each call casts the model to
 * SearchState and the value or target to FileMetadata, then forwards to the state. setObject and
 * applyObjectValue go through updateSelectedMetadata, while initObject assigns the field directly;
 * reads use the state's getter, and the property, observable and reference handle are the same
 * object property.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ReferenceProperty;

public class SelectedMetadataParameter extends ObjectParameter {

    public SelectedMetadataParameter() {
        super("selected_file_metadata", 804,
                ReferenceStrength.WEAK, "selected_file_metadata",
                false, true);
    }

    @Override
    public boolean isPersisted() {
        // The selection is not saved with the model.
        return false;
    }

    @Override
    public ValueType getOwnerType() {
        // Owned by the search state type, matching the casts below.
        return ObjectTypes.getSearchStateType();
    }

    @Override
    public boolean allowsNull() {
        // Null is allowed, so clearing the selection is valid.
        return true;
    }

    public void setSelectedMetadata(ModelObject model, FileMetadata metadata) {
        // With assertions off for ParameterSupport, a null model fails with a NullPointerException
        // at the field write instead.
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).selectedMetadata = metadata;
            return;
        }
    }

    public FileMetadata getSelectedMetadata(ModelObject model) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else
            return ((SearchState) model).getSelectedMetadata();
    }

    public void setMetadataValue(ModelObject model, FileMetadata metadata) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).updateSelectedMetadata(metadata);
            return;
        }
    }

    @Override
    public void bind(ModelObject model, ValueHolder holder) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).bindSelectedMetadata(holder);
            return;
        }
    }

    @Override
    public void unbind(ModelObject model, ValueHolder holder) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else {
            ((SearchState) model).unbindSelectedMetadata(holder);
            return;
        }
    }

    public ObjectProperty getMetadataHandle(ModelObject model) {
        if (!assertionsDisabled && model == null)
            throw new AssertionError();
        else
            return ((SearchState) model).getSelectedMetadataProperty();
    }

    protected void configure() {
    }

    @Override
    public ValueType getTargetType() {
        return ObjectTypes.getFileMetadataType();
    }

    @Override
    public void setObject(ModelObject model, ModelObject target) {
        // The target must be a FileMetadata or null; any other model object fails with a
        // ClassCastException.
        setMetadataValue(model, (FileMetadata) target);
    }

    @Override
    public void initObject(ModelObject model, ModelObject target) {
        // Initialisation writes the field without the update path that setObject uses.
        setSelectedMetadata(model, (FileMetadata) target);
    }

    @Override
    public ModelObject getObject(ModelObject model) {
        return getSelectedMetadata(model);
    }

    @Override
    public ReferenceProperty getReferenceProperty(ModelObject model) {
        return getMetadataHandle(model);
    }

    @Override
    public ValueType getDataType() {
        // The data type equals the target type, the file metadata type.
        return getTargetType();
    }

    @Override
    public void applyObjectValue(ModelObject model, Object value) {
        setMetadataValue(model, (FileMetadata) value);
    }

    @Override
    public Property getProperty(ModelObject model) {
        return getMetadataHandle(model);
    }

    @Override
    public Object getValue(ModelObject model) {
        return getSelectedMetadata(model);
    }

    @Override
    public Observable getObservable(ModelObject model) {
        return getMetadataHandle(model);
    }

    /**
     * Fixed when the class is initialized; it gates every model null check in this class.
     */
    static final boolean assertionsDisabled = !ParameterSupport.class
            .desiredAssertionStatus();
}
