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

public class QuantizationStepCountParameter extends IntegerParameter {
    public QuantizationStepCountParameter() {
        super("quantization_step_count", 3152, false, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public int getValue(DataObject q) {
        assert q != null;
        return ((QuantizedDevice) q).getQuantizationStepCount();
    }

    @Override
    public void storeValue(DataObject q, int i) {
        assert q != null;
        ((QuantizedDevice) q).quantizationStepCount = i;
    }

    @Override
    public void setValue(DataObject q, int i) {
        assert q != null;
        ((QuantizedDevice) q).setQuantizationStepCount(i);
    }

    @Override
    public void applyValue(DataObject q, int i) {
        assert q != null;
        ((QuantizedDevice) q).applyQuantizationStepCount(i);
    }

    public IntegerProperty getAutomationLane(DataObject q) {
        assert q != null;
        return ((QuantizedDevice) q).getQuantizationStepCountProperty();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.quantizedDevice();
    }

    @Override
    public void attachHolder(DataObject q, ValueHolder vh) {
        assert q != null;
        ((QuantizedDevice) q).attachQuantizationStepCountHolder(vh);
    }

    @Override
    public void detachHolder(DataObject q, ValueHolder vh) {
        assert q != null;
        ((QuantizedDevice) q).detachQuantizationStepCountHolder(vh);
    }

    protected void initAttributes() {
        this.setAttribute("not_engine", Boolean.TRUE);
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
