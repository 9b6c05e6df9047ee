package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObjectReferenceProperty;
import com.drarovan.ramona.core.ObservableProperty;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ReferenceProperty;
import com.drarovan.ramona.core.ReferenceableObject;

import unnamed.Descriptor;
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

    public void storeValue(DataObject q, PluginProgram program) {
        assert q != null;
        ((PluginDevice) q).selectedProgram = program;
    }

    public PluginProgram getValue(DataObject q) {
        assert q != null;
        return ((PluginDevice) q).getSelectedProgram();
    }

    public void setValue(DataObject q, PluginProgram program) {
        assert q != null;
        ((PluginDevice) q).setSelectedProgram((ProgramItem) program);
    }

    public void applyValue(DataObject q, PluginProgram program) {
        assert q != null;
        ((PluginDevice) q).applySelectedProgram(program);
    }

    @Override
    public void attachHolder(DataObject q, ValueHolder vh) {
        assert q != null;
        ((PluginDevice) q).attachSelectedProgramHolder(vh);
    }

    @Override
    public void detachHolder(DataObject q, ValueHolder vh) {
        assert q != null;
        ((PluginDevice) q).detachSelectedProgramHolder(vh);
    }

    @Override
    public ValueType getValueType() {
        return ObjectTypes.pluginProgram();
    }

    protected void setupAttributes() {
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void applyReference(DataObject q, ReferenceableObject w) {
        this.applyValue(q, (PluginProgram) w);
    }

    @Override
    public void setReference(DataObject q, ReferenceableObject w) {
        this.setValue(q, (PluginProgram) w);
    }

    @Override
    public void storeReference(DataObject q, ReferenceableObject w) {
        this.storeValue(q, (PluginProgram) w);
    }

    @Override
    public ReferenceableObject getReference(DataObject q) {
        return this.getValue(q);
    }

    @Override
    public ReferenceProperty getReferenceProperty(DataObject q) {
        return this.getSelectedProgramSlot(q);
    }

    @Override
    public Descriptor getValueDescriptor() {
        return this.getValueType();
    }

    public ObjectReferenceProperty getSelectedProgramSlot(DataObject q) {
        assert q != null;
        return ((PluginDevice) q).getSelectedProgramProperty();
    }

    @Override
    public void applyValueObject(DataObject q, Object object) {
        this.applyValue(q, (PluginProgram) object);
    }

    @Override
    public void setValueObject(DataObject q, Object object) {
        this.setValue(q, (PluginProgram) object);
    }

    @Override
    public ObservableProperty getObservableProperty(DataObject q) {
        return this.getSelectedProgramSlot(q);
    }

    @Override
    public Object getValueObject(DataObject q) {
        return this.getValue(q);
    }

    @Override
    public Property getBaseProperty(DataObject q) {
        return this.getSelectedProgramSlot(q);
    }
}
