/*
 * Describes the integer quantization step count held by a QuantizedDevice so that generic model
 * code can read, write, bind and observe it. Each accessor casts the ModelObject to
 * QuantizedDevice and forwards to the device's matching method, so any other type throws
 * ClassCastException. The value, observable and base property getters all return the same
 * IntegerValue.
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

public class QuantizationStepCountParameter extends IntParameterDescriptor {
    public QuantizationStepCountParameter() {
        // Integer.MIN_VALUE and Integer.MAX_VALUE are passed as the last two arguments, so the
        // descriptor is given no narrower int range than the full one.
        super("quantization_step_count", 3152, false, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public int getValue(ModelObject object) {
        assert object != null;
        return ((QuantizedDevice) object).getQuantizationStepCount();
    }

    @Override
    public void storeValue(ModelObject object, int value) {
        // Assigns the device field directly, skipping setQuantizationStepCount and
        // applyQuantizationStepCount, which setValue and applyValue call instead.
        assert object != null;
        ((QuantizedDevice) object).quantizationStepCount = value;
    }

    @Override
    public void setValue(ModelObject object, int value) {
        assert object != null;
        ((QuantizedDevice) object).setQuantizationStepCount(value);
    }

    @Override
    public void applyValue(ModelObject object, int value) {
        assert object != null;
        ((QuantizedDevice) object).applyQuantizationStepCount(value);
    }

    public IntegerValue getQuantizationStepCountProperty(ModelObject object) {
        assert object != null;
        return ((QuantizedDevice) object).getQuantizationStepCountProperty();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.quantizedDevice();
    }

    @Override
    public void attachHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        ((QuantizedDevice) object).attachQuantizationStepCountHolder(holder);
    }

    @Override
    public void detachHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        ((QuantizedDevice) object).detachQuantizationStepCountHolder(holder);
    }

    protected void configure() {
        // Only the not_engine attribute is set here, with no category, unlike ColorParameter.
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public ValueProperty getValueProperty(ModelObject object) {
        return this.getQuantizationStepCountProperty(object);
    }

    @Override
    public Observable getObservableProperty(ModelObject object) {
        return this.getQuantizationStepCountProperty(object);
    }

    @Override
    public Property getBaseProperty(ModelObject object) {
        return this.getQuantizationStepCountProperty(object);
    }
}
