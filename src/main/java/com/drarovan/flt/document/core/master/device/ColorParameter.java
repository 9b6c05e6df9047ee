/*
 * Describes a color value held by a ColoredDevice so that generic model code can read, write, bind
 * and observe it without knowing the concrete type. Each accessor casts the ModelObject to
 * ColoredDevice and forwards to the device's matching method, so any other object type fails with
 * a ClassCastException. The untyped Object entry points lead into the typed setValue, getValue and
 * applyValue. The value, observable and base property getters all return the same ColorProperty.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ColorProperty;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.Observable;
import com.drarovan.ramona.core.Property;
import com.drarovan.ramona.core.ValueProperty;

import unnamed.Color;
import unnamed.ColorParameterBase;
import unnamed.EditorColors;
import unnamed.ObjectTypes;
import unnamed.ValueHolder;
import unnamed.ValueType;

public class ColorParameter extends ColorParameterBase {
    public ColorParameter() {
        super("color", 19, false, EditorColors.DEFAULT);
    }

    @Override
    public void storeValue(ModelObject object, Color color) {
        // storeValue assigns the device field directly, while setValue and applyValue go through
        // the device's own methods. The assert checks for null only when assertions are enabled.
        assert object != null;
        ((ColoredDevice) object).color = color;
    }

    @Override
    public Color getValue(ModelObject object) {
        assert object != null;
        return ((ColoredDevice) object).getColor();
    }

    @Override
    public void setValue(ModelObject object, Color color) {
        assert object != null;
        ((ColoredDevice) object).setColor(color);
    }

    @Override
    public void applyValue(ModelObject object, Color color) {
        assert object != null;
        ((ColoredDevice) object).applyColor(color);
    }

    public ColorProperty getColorProperty(ModelObject object) {
        assert object != null;
        return ((ColoredDevice) object).getColorProperty();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.coloredDevice();
    }

    @Override
    public void attachHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        ((ColoredDevice) object).attachColorHolder(holder);
    }

    @Override
    public void detachHolder(ModelObject object, ValueHolder holder) {
        assert object != null;
        ((ColoredDevice) object).detachColorHolder(holder);
    }

    protected void configure() {
        // Tags the parameter with two named attributes. The quantization step count and selected
        // program parameters set the same not_engine flag, and this is the only one of them that
        // also sets a category.
        this.setAttribute("category", "desktop");
        this.setAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void setValueObject(ModelObject object, Object value) {
        // The cast throws ClassCastException when value is not a Color. A null value passes the
        // cast and reaches the device.
        this.setValue(object, (Color) value);
    }

    @Override
    public Object getValueObject(ModelObject object) {
        return this.getValue(object);
    }

    @Override
    public ValueProperty getValueProperty(ModelObject object) {
        return this.getColorProperty(object);
    }

    @Override
    public void applyObjectValue(ModelObject object, Object value) {
        this.applyValue(object, (Color) value);
    }

    @Override
    public Observable getObservableProperty(ModelObject object) {
        return this.getColorProperty(object);
    }

    @Override
    public Property getBaseProperty(ModelObject object) {
        return this.getColorProperty(object);
    }
}
