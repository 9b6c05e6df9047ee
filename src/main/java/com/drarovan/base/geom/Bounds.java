package com.drarovan.base.geom;

/**
 * A rectangle: left and top edges, width and height.
 */
public class Bounds {
    private final double left;
    private final double top;
    private final double width;
    private final double height;

    public Bounds(double left, double top, double width, double height) {
        this.left = left;
        this.top = top;
        this.width = width;
        this.height = height;
    }

    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    public double getLeft() {
        return left;
    }

    public double getTop() {
        return top;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    /** Whether x lies between the left and right edges. */
    public boolean contains(double x) {
        return x >= left && x <= left + width;
    }
}
