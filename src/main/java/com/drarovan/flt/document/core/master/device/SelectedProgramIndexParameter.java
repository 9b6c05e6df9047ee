package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.IntegerValue;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ValueProperty;

import unnamed.IntParameterDescriptor;
import unnamed.ObjectTypes;
import unnamed.ValueHolder;
import unnamed.ValueType;

public class SelectedProgramIndexParameter extends IntParameterDescriptor {
    public SelectedProgramIndexParameter() {
        super("selected_program_index", 3114, false, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public int getValue(ModelObject q) {
        assert q != null;
        return ((PluginDevice) q).getSelectedProgramIndex();
    }

    @Override
    public void storeValue(ModelObject q, int i) {
        assert q != null;
        ((PluginDevice) q).selectedProgramIndex = i;
    }

    @Override
    public void setValue(ModelObject q, int i) {
        assert q != null;
        ((PluginDevice) q).setSelectedProgramIndex(i);
    }

    @Override
    public void applyValue(ModelObject q, int i) {
        assert q != null;
        ((PluginDevice) q).applySelectedProgramIndex(i);
    }

    public IntegerValue getAutomationLane(ModelObject q) {
        assert q != null;
        return ((PluginDevice) q).getSelectedProgramIndexProperty();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.pluginDevice();
    }

    @Override
    public void attachHolder(ModelObject q, ValueHolder vh) {
        assert q != null;
        ((PluginDevice) q).attachSelectedProgramIndexHolder(vh);
    }

    @Override
    public void detachHolder(ModelObject q, ValueHolder vh) {
        assert q != null;
        ((PluginDevice) q).detachSelectedProgramIndexHolder(vh);
    }

    protected void configure() {

    }

    @Override
    public ValueProperty getValueProperty(ModelObject q) {
        return this.getAutomationLane(q);
    }

    @Override
    public Observable getObservableProperty(ModelObject q) {
        return this.getAutomationLane(q);
    }

    @Override
    public Property getBaseProperty(ModelObject q) {
        return this.getAutomationLane(q);
    }
}
