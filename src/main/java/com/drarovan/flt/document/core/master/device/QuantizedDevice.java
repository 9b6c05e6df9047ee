package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.IntegerValue;

import unnamed.ValueHolder;

/** A device with a count of quantization steps (the field quantization_step_count 3152). */
public abstract class QuantizedDevice extends ColoredDevice {
    int quantizationStepCount;

    public int getQuantizationStepCount() {
        return quantizationStepCount;
    }

    /** Sets the count, telling the holders bound to it. */
    public void setQuantizationStepCount(int count) {
        if (count != quantizationStepCount) {
            quantizationStepCount = count;
            fireChanged(quantizationStepCountProperty, count);
        }
    }

    /** Sets the count as the engine reports it. */
    public void applyQuantizationStepCount(int count) {
        setQuantizationStepCount(count);
    }

    public IntegerValue getQuantizationStepCountProperty() {
        return quantizationStepCountProperty;
    }

    public void attachQuantizationStepCountHolder(ValueHolder holder) {
        addObserver(quantizationStepCountProperty, holder);
    }

    public void detachQuantizationStepCountHolder(ValueHolder holder) {
        removeObserver(quantizationStepCountProperty, holder);
    }

    private final IntegerValue quantizationStepCountProperty = new IntegerValue();
}
