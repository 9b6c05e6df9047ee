package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ColorProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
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
    public void storeValue(ModelObject q, Color color) {
        assert q != null;
        ((ColoredDevice) q).color = color;
    }

    @Override
    public Color getValue(ModelObject q) {
        assert q != null;
        return ((ColoredDevice) q).getColor();
    }

    @Override
    public void setValue(ModelObject q, Color color) {
        assert q != null;
        ((ColoredDevice) q).setColor(color);
    }

    @Override
    public void applyValue(ModelObject q, Color color) {
        assert q != null;
        ((ColoredDevice) q).applyColor(color);
    }

    public ColorProperty getColorTarget(ModelObject q) {
        assert q != null;
        return ((ColoredDevice) q).getColorProperty();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.coloredDevice();
    }

    @Override
    public void attachHolder(ModelObject q, ValueHolder vh) {
        assert q != null;
        ((ColoredDevice) q).attachColorHolder(vh);
    }

    @Override
    public void detachHolder(ModelObject q, ValueHolder vh) {
        assert q != null;
        ((ColoredDevice) q).detachColorHolder(vh);
    }

    protected void configure() {
        this.setAttribute("category", "desktop");
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void setValueObject(ModelObject q, Object object) {
        this.setValue(q, (Color) object);
    }

    @Override
    public Object getValueObject(ModelObject q) {
        return this.getValue(q);
    }

    @Override
    public ValueProperty getValueProperty(ModelObject q) {
        return this.getColorTarget(q);
    }

    @Override
    public void applyObjectValue(ModelObject q, Object object) {
        this.applyValue(q, (Color) object);
    }

    @Override
    public Observable getObservableProperty(ModelObject q) {
        return this.getColorTarget(q);
    }

    @Override
    public Property getBaseProperty(ModelObject q) {
        return this.getColorTarget(q);
    }
}
