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

    public void storeValue(ModelObject q, PluginProgram program) {
        assert q != null;
        ((PluginDevice) q).selectedProgram = program;
    }

    public PluginProgram getValue(ModelObject q) {
        assert q != null;
        return ((PluginDevice) q).getSelectedProgram();
    }

    public void setValue(ModelObject q, PluginProgram program) {
        assert q != null;
        ((PluginDevice) q).setSelectedProgram((ProgramItem) program);
    }

    public void applyValue(ModelObject q, PluginProgram program) {
        assert q != null;
        ((PluginDevice) q).applySelectedProgram(program);
    }

    @Override
    public void bind(ModelObject q, ValueHolder vh) {
        assert q != null;
        ((PluginDevice) q).attachSelectedProgramHolder(vh);
    }

    @Override
    public void unbind(ModelObject q, ValueHolder vh) {
        assert q != null;
        ((PluginDevice) q).detachSelectedProgramHolder(vh);
    }

    @Override
    public ValueType getTargetType() {
        return ObjectTypes.pluginProgram();
    }

    protected void configure() {
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    public void applyReference(ModelObject q, ReferenceableObject w) {
        this.applyValue(q, (PluginProgram) w);
    }

    @Override
    public void setObject(ModelObject q, ModelObject w) {
        this.setValue(q, (PluginProgram) w);
    }

    @Override
    public void initObject(ModelObject q, ModelObject w) {
        this.storeValue(q, (PluginProgram) w);
    }

    @Override
    public ModelObject getObject(ModelObject q) {
        return this.getValue(q);
    }

    @Override
    public ReferenceProperty getReferenceProperty(ModelObject q) {
        return this.getSelectedProgramSlot(q);
    }

    @Override
    public ValueType getDataType() {
        return this.getTargetType();
    }

    public ObjectProperty getSelectedProgramSlot(ModelObject q) {
        assert q != null;
        return ((PluginDevice) q).getSelectedProgramProperty();
    }

    @Override
    public void applyObjectValue(ModelObject q, Object object) {
        this.applyValue(q, (PluginProgram) object);
    }

    @Override
    public void setValueObject(ModelObject q, Object object) {
        this.setValue(q, (PluginProgram) object);
    }

    @Override
    public Observable getObservable(ModelObject q) {
        return this.getSelectedProgramSlot(q);
    }

    @Override
    public Object getValueObject(ModelObject q) {
        return this.getValue(q);
    }

    @Override
    public Property getProperty(ModelObject q) {
        return this.getSelectedProgramSlot(q);
    }
}
