package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ColorProperty;
import com.drarovan.ramona.core.DataObject;
import com.drarovan.ramona.core.ObservableProperty;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ValueProperty;

import unnamed.Color;
import unnamed.ColorParameterBase;
import unnamed.ObjectTypes;
import unnamed.ValueHolder;
import unnamed.ValueType;

public class ColorParameter extends ColorParameterBase {
    public ColorParameter() {
        super("color", 19, false, new Color(
                0.6f,
                0.6f,
                0.6f,
                1.0f));
    }

    @Override
    public void storeValue(DataObject q, Color color) {
        assert q != null;
        ((ColoredDevice) q).color = color;
    }

    @Override
    public Color getValue(DataObject q) {
        assert q != null;
        return ((ColoredDevice) q).getColor();
    }

    @Override
    public void setValue(DataObject q, Color color) {
        assert q != null;
        ((ColoredDevice) q).setColor(color);
    }

    @Override
    public void applyValue(DataObject q, Color color) {
        assert q != null;
        ((ColoredDevice) q).applyColor(color);
    }

    public ColorProperty getColorTarget(DataObject q) {
        assert q != null;
        return ((ColoredDevice) q).getColorProperty();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.coloredDevice();
    }

    @Override
    public void attachHolder(DataObject q, ValueHolder vh) {
        assert q != null;
        ((ColoredDevice) q).attachColorHolder(vh);
    }

    @Override
    public void detachHolder(DataObject q, ValueHolder vh) {
        assert q != null;
        ((ColoredDevice) q).detachColorHolder(vh);
    }

    protected void initAttributes() {
        this.setAttribute("category", "desktop");
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void setValueObject(DataObject q, Object object) {
        this.setValue(q, (Color) object);
    }

    @Override
    public Object getValueObject(DataObject q) {
        return this.getValue(q);
    }

    @Override
    public ValueProperty getValueProperty(DataObject q) {
        return this.getColorTarget(q);
    }

    @Override
    public void applyValueObject(DataObject q, Object object) {
        this.applyValue(q, (Color) object);
    }

    @Override
    public ObservableProperty getObservableProperty(DataObject q) {
        return this.getColorTarget(q);
    }

    @Override
    public Property getBaseProperty(DataObject q) {
        return this.getColorTarget(q);
    }
}
