/*
 * Describes the selected program of a PluginDevice as an object reference to a PluginProgram,
 * declared WEAK. The typed accessors cast the owner to PluginDevice and forward to its methods.
 * The generic object, reference and value-object entry points cast the target to PluginProgram and
 * lead into storeValue, setValue or applyValue. getDataType reports the target type. The
 * observable, property and reference getters all return the device's one ObjectProperty.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ReferenceProperty;
import com.drarovan.ramona.core.ReferenceableObject;

import unnamed.ObjectParameter;
import unnamed.ObjectTypes;
import unnamed.ProgramItem;
import unnamed.ReferenceStrength;
import unnamed.ValueHolder;
import unnamed.ValueType;

public class SelectedProgramParameter extends ObjectParameter {
    public SelectedProgramParameter() {
        super("selected_program", 3109, ReferenceStrength.WEAK, "selected_program", false, true);
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.pluginDevice();
    }

    public void storeValue(ModelObject object, PluginProgram program) {
        assert object != null;
        ((PluginDevice) object).selectedProgram = program;
    }

    public PluginProgram getValue(ModelObject object) {
        assert object != null;
        return ((PluginDevice) object).getSelectedProgram();
    }

    public void setValue(ModelObject object, PluginProgram program) {
        assert object != null;
        ((PluginDevice) object).setSelectedProgram(program);
    }

    public void applyValue(ModelObject object, PluginProgram program) {
        assert object != null;
        ((PluginDevice) object).applySelectedProgram(program);
    }

    /**
     * bind and unbind play the role that attachHolder and detachHolder play in the other
     * parameters of this package.
     */
    @Override
    public void bind(ModelObject object, ValueHolder holder) {
        assert object != null;
        ((PluginDevice) object).attachSelectedProgramHolder(holder);
    }

    @Override
    public void unbind(ModelObject object, ValueHolder holder) {
        assert object != null;
        ((PluginDevice) object).detachSelectedProgramHolder(holder);
    }

    @Override
    public ValueType getTargetType() {
        return ObjectTypes.pluginProgram();
    }

    protected void configure() {
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    /**
     * Casts the referenced object to PluginProgram and applies it, so any other referenceable type
     * throws ClassCastException.
     */
    public void applyReference(ModelObject object, ReferenceableObject target) {
        this.applyValue(object, (PluginProgram) target);
    }

    @Override
    public void setObject(ModelObject object, ModelObject target) {
        this.setValue(object, (PluginProgram) target);
    }

    /**
     * initObject goes through storeValue and writes the field directly, whereas setObject goes
     * through the device's setSelectedProgram.
     */
    @Override
    public void initObject(ModelObject object, ModelObject target) {
        this.storeValue(object, (PluginProgram) target);
    }

    @Override
    public ModelObject getObject(ModelObject object) {
        return this.getValue(object);
    }

    @Override
    public ReferenceProperty getReferenceProperty(ModelObject object) {
        return this.getSelectedProgramProperty(object);
    }

    @Override
    public ValueType getDataType() {
        // The data type is the referenced program type, not the owner type returned by
        // getOwnerType.
        return this.getTargetType();
    }

    public ObjectProperty getSelectedProgramProperty(ModelObject object) {
        assert object != null;
        return ((PluginDevice) object).getSelectedProgramProperty();
    }

    @Override
    public void applyObjectValue(ModelObject object, Object value) {
        this.applyValue(object, (PluginProgram) value);
    }

    @Override
    public void setValueObject(ModelObject object, Object value) {
        this.setValue(object, (PluginProgram) value);
    }

    @Override
    public Observable getObservable(ModelObject object) {
        return this.getSelectedProgramProperty(object);
    }

    @Override
    public Object getValueObject(ModelObject object) {
        return this.getValue(object);
    }

    @Override
    public Property getProperty(ModelObject object) {
        return this.getSelectedProgramProperty(object);
    }
}
