/*
 * Describes the selected program index of a PluginDevice as an integer parameter that generic
 * model code can read, write, bind and observe. Each accessor casts the ModelObject to
 * PluginDevice and forwards to the device's matching method. The value, observable and base
 * property getters all return the same IntegerValue.
 */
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
        // The full int range is passed as the last two arguments, so the descriptor does not
        // exclude negative indices.
        super("selected_program_index", 3114, false, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public int getValue(ModelObject object) {
        assert object != null;
        return ((PluginDevice) object).getSelectedProgramIndex();
    }

    @Override
    public void storeValue(ModelObject object, int value) {
        // Writes the field directly instead of using the setter or apply methods that setValue and
        // applyValue call.
        assert object != null;
        ((PluginDevice) object).selectedProgramIndex = value;
    }

    @Override
    public void setValue(ModelObject object, int value) {
        assert object != null;
        ((PluginDevice) object).setSelectedProgramIndex(value);
    }

    @Override
    public void applyValue(ModelObject object, int value) {
        assert object != null;
        ((PluginDevice) object).applySelectedProgramIndex(value);
    }

    public IntegerValue getSelectedProgramIndexProperty(ModelObject object) {
        assert object != null;
        return ((PluginDevice) object).getSelectedProgramIndexProperty();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.pluginDevice();
    }

    @Override
    public void attachHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        ((PluginDevice) object).attachSelectedProgramIndexHolder(holder);
    }

    @Override
    public void detachHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        ((PluginDevice) object).detachSelectedProgramIndexHolder(holder);
    }

    /**
     * Sets no attributes, so unlike the color, quantization step count and selected program
     * parameters, this one carries no not_engine flag.
     */
    protected void configure() {

    }

    @Override
    public ValueProperty getValueProperty(ModelObject object) {
        return this.getSelectedProgramIndexProperty(object);
    }

    @Override
    public Observable getObservableProperty(ModelObject object) {
        return this.getSelectedProgramIndexProperty(object);
    }

    @Override
    public Property getBaseProperty(ModelObject object) {
        return this.getSelectedProgramIndexProperty(object);
    }
}
