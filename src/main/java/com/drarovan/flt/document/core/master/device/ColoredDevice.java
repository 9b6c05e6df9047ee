package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ColorProperty;

import unnamed.Color;
import unnamed.ValueHolder;

/** A device with a colour (the field color 19). */
public abstract class ColoredDevice extends Device {
    Color color;

    public Color getColor() {
        return color;
    }

    /** Sets the colour, telling the holders bound to it. */
    public void setColor(Color color) {
        if (!color.equals(this.color)) {
            this.color = color;
            fireChanged(colorProperty, color);
        }
    }

    /** Sets the colour as the engine reports it. */
    public void applyColor(Color color) {
        setColor(color);
    }

    public ColorProperty getColorProperty() {
        return colorProperty;
    }

    public void attachColorHolder(ValueHolder holder) {
        addObserver(colorProperty, holder);
    }

    public void detachColorHolder(ValueHolder holder) {
        removeObserver(colorProperty, holder);
    }

    private final ColorProperty colorProperty = new ColorProperty();
}
