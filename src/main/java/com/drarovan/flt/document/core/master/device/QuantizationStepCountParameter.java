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
        super("quantization_step_count", 3152, false, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public int getValue(ModelObject q) {
        assert q != null;
        return ((QuantizedDevice) q).getQuantizationStepCount();
    }

    @Override
    public void storeValue(ModelObject q, int i) {
        assert q != null;
        ((QuantizedDevice) q).quantizationStepCount = i;
    }

    @Override
    public void setValue(ModelObject q, int i) {
        assert q != null;
        ((QuantizedDevice) q).setQuantizationStepCount(i);
    }

    @Override
    public void applyValue(ModelObject q, int i) {
        assert q != null;
        ((QuantizedDevice) q).applyQuantizationStepCount(i);
    }

    public IntegerValue getAutomationLane(ModelObject q) {
        assert q != null;
        return ((QuantizedDevice) q).getQuantizationStepCountProperty();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.quantizedDevice();
    }

    @Override
    public void attachHolder(ModelObject q, ValueHolder vh) {
        assert q != null;
        ((QuantizedDevice) q).attachQuantizationStepCountHolder(vh);
    }

    @Override
    public void detachHolder(ModelObject q, ValueHolder vh) {
        assert q != null;
        ((QuantizedDevice) q).detachQuantizationStepCountHolder(vh);
    }

    protected void configure() {
        this.setAttribute("not_engine", Boolean.TRUE);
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
