package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.IntegerProperty;
import com.drarovan.ramona.core.ObservableProperty;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ValueProperty;

import unnamed.IntegerParameter;
import unnamed.ObjectTypes;
import unnamed.ValueHolder;
import unnamed.ValueType;

public class SelectedProgramIndexParameter extends IntegerParameter {
    public SelectedProgramIndexParameter() {
        super("selected_program_index", 3114, false, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public int getValue(DataObject q) {
        assert q != null;
        return ((PluginDevice) q).getSelectedProgramIndex();
    }

    @Override
    public void storeValue(DataObject q, int i) {
        assert q != null;
        ((PluginDevice) q).selectedProgramIndex = i;
    }

    @Override
    public void setValue(DataObject q, int i) {
        assert q != null;
        ((PluginDevice) q).setSelectedProgramIndex(i);
    }

    @Override
    public void applyValue(DataObject q, int i) {
        assert q != null;
        ((PluginDevice) q).applySelectedProgramIndex(i);
    }

    public IntegerProperty getAutomationLane(DataObject q) {
        assert q != null;
        return ((PluginDevice) q).getSelectedProgramIndexProperty();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.pluginDevice();
    }

    @Override
    public void attachHolder(DataObject q, ValueHolder vh) {
        assert q != null;
        ((PluginDevice) q).attachSelectedProgramIndexHolder(vh);
    }

    @Override
    public void detachHolder(DataObject q, ValueHolder vh) {
        assert q != null;
        ((PluginDevice) q).detachSelectedProgramIndexHolder(vh);
    }

    protected void initAttributes() {

    }

    @Override
    public ValueProperty getValueProperty(DataObject q) {
        return this.getAutomationLane(q);
    }

    @Override
    public ObservableProperty getObservableProperty(DataObject q) {
        return this.getAutomationLane(q);
    }

    @Override
    public Property getBaseProperty(DataObject q) {
        return this.getAutomationLane(q);
    }
}
