package com.drarovan.base.geom;

/**
 * A line through two points.
 */
public abstract class Line {
    public abstract double getX1();

    public abstract double getY1();

    public abstract double getX2();

    public abstract double getY2();

    /** dy/dx; infinite for a vertical line. */
    public double getSlope() {
        return (getY2() - getY1()) / (getX2() - getX1());
    }

    public double getMinX() {
        return Math.min(getX1(), getX2());
    }

    public double getMaxX() {
        return Math.max(getX1(), getX2());
    }
}
