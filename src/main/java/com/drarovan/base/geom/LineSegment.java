package com.drarovan.base.geom;

import unnamed.NumberUtils;

public class LineSegment extends Line {
    public static LineSegment clip(Line line, Bounds bounds) {
        assert (bounds != null);
        if (bounds.isEmpty()) {
            return null;
        } else {
            double slope = line.getSlope();
            double x = bounds.getLeft();
            double y = bounds.getTop();
            double width = bounds.getWidth();
            double height = bounds.getHeight();
            double r = x + width;
            double b = y + height;
            double x1 = line.getX1();
            double y1 = line.getY1();
            double x2 = line.getX2();
            double y2 = line.getY2();
            if (x1 < x && x2 < x) {
                return null;
            } else if (x1 > r && x2 > r) {
                return null;
            } else if (y1 < y && y2 < y) {
                return null;
            } else if (y1 > b && y2 > b) {
                return null;
            } else {
                LineSegment result;
                if (x1 != x2 && !(Double.isInfinite(slope))) {
                    if (y1 == y2) {
                        if (y1 < y || y1 > b) return null;

                        double minX = Math.max(x, Math.min(x1, x2));
                        double maxX = Math.min(r, Math.max(x1, x2));
                        result = new LineSegment(minX, y1, maxX, y2);
                    } else {
                        // y-intercept of the line
                        double b0 = y1 - slope * x1;
                        double clippedX1 = NumberUtils.clamp(x1, x, r);
                        double clippedX2 = NumberUtils.clamp(x2, x, r);
                        if (clippedX1 == clippedX2) return null;

                        double clippedY1 = clippedX1 != x1 ? slope * clippedX1 + b0 : y1;
                        double clippedY2 = clippedX2 != x2 ? slope * clippedX2 + b0 : y2;
                        if (clippedY1 < y && clippedY2 < y) {
                            return null;
                        } else if (clippedY1 > b && clippedY2 > b) {
                            return null;
                        } else {
                            if (clippedY1 < y) {
                                clippedX1 = (y - b0) / slope;
                                clippedY1 = y;
                            }

                            if (clippedY1 > b) {
                                clippedX1 = (b - b0) / slope;
                                clippedY1 = b;
                            }

                            if (clippedY2 < y) {
                                clippedX2 = (y - b0) / slope;
                                clippedY2 = y;
                            }

                            if (clippedY2 > b) {
                                clippedX2 = (b - b0) / slope;
                                clippedY2 = b;
                            }

                            if (clippedX1 != clippedX2 && clippedY1 != clippedY2) {
                                result = new LineSegment(clippedX1, clippedY1, clippedX2, clippedY2);

                                assert (Math.abs(clippedY1 - slope * clippedX1 - b0) < 0.0001);
                            } else {
                                return null;
                            }
                        }
                    }
                } else {
                    if (y1 == y2) {
                        return null;
                    }

                    if (!(x1 < x) && !(x1 > r)) {
                        double minY = Math.max(y, Math.min(y1, y2));
                        double maxY = Math.min(b, Math.max(y1, y2));
                        result = new LineSegment(x1, minY, x1, maxY);
                    } else {
                        return null;
                    }
                }

                assert (result != null);

                assert (bounds.contains(result.getMinX()));

                assert (bounds.contains(result.getMaxX()));

                return result;
            }
        }
    }

    private double startX;
    private double startY;
    private double endX;
    private double endY;

    public LineSegment(double startX, double startY, double endX, double endY) {
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public double getStartX() {
        return this.startX;
    }

    public double getStartY() {
        return this.startY;
    }

    public double getEndX() {
        return this.endX;
    }

    public double getEndY() {
        return this.endY;
    }

    @Override
    public double getX1() {
        return this.startX;
    }

    @Override
    public double getY1() {
        return this.startY;
    }

    @Override
    public double getX2() {
        return this.endX;
    }

    @Override
    public double getY2() {
        return this.endY;
    }
}
