/*
 * Stores a segment as four doubles and, through the static clip method, cuts a Line down to the
 * part inside a Bounds rectangle, returning null when nothing remains. clip first rejects lines
 * lying wholly beyond one edge. It then handles horizontal, sloped and vertical lines in separate
 * branches, using the slope and y-intercept to move endpoints onto edges. The getX1 to getY2
 * overrides report the stored start and end, so code written against Line reads this segment's
 * coordinates.
 */
package com.drarovan.base.geom;

import unnamed.NumberUtils;

public class LineSegment extends Line {
    public static LineSegment clip(Line line, Bounds bounds) {
        // The assert runs only with assertions enabled; without them a null bounds fails with a
        // NullPointerException at isEmpty, and a null line fails at getSlope.
        assert (bounds != null);
        if (bounds.isEmpty()) {
            return null;
        } else {
            double slope = line.getSlope();
            double left = bounds.getLeft();
            double top = bounds.getTop();
            double width = bounds.getWidth();
            double height = bounds.getHeight();
            double right = left + width;
            double bottom = top + height;
            double x1 = line.getX1();
            double y1 = line.getY1();
            double x2 = line.getX2();
            double y2 = line.getY2();
            if (x1 < left && x2 < left) {
                return null;
            } else if (x1 > right && x2 > right) {
                return null;
            } else if (y1 < top && y2 < top) {
                return null;
            } else if (y1 > bottom && y2 > bottom) {
                return null;
            } else {
                LineSegment result;
                if (x1 != x2 && !(Double.isInfinite(slope))) {
                    // In the horizontal case the result runs from minX to maxX, so a right-to-left
                    // input comes back reversed.
                    if (y1 == y2) {
                        if (y1 < top || y1 > bottom) return null;

                        double minX = Math.max(left, Math.min(x1, x2));
                        double maxX = Math.min(right, Math.max(x1, x2));
                        result = new LineSegment(minX, y1, maxX, y2);
                    } else {
                        // y-intercept of the line
                        double intercept = y1 - slope * x1;
                        double clippedX1 = NumberUtils.clamp(x1, left, right);
                        double clippedX2 = NumberUtils.clamp(x2, left, right);
                        // Equal clamped x values mean the segment only touches the rectangle at
                        // one x, for example x1 exactly at left and x2 beyond it, so there is no
                        // segment to return.
                        if (clippedX1 == clippedX2) return null;

                        // A y is recomputed from the line only when the clamp moved its x; an
                        // unmoved endpoint keeps its own y.
                        double clippedY1 = clippedX1 != x1 ? slope * clippedX1 + intercept : y1;
                        double clippedY2 = clippedX2 != x2 ? slope * clippedX2 + intercept : y2;
                        if (clippedY1 < top && clippedY2 < top) {
                            return null;
                        } else if (clippedY1 > bottom && clippedY2 > bottom) {
                            return null;
                        } else {
                            // Example with bounds left 0, top 0, width 10, height 10 and a line
                            // from (0,-10) to (10,10): slope 2, intercept -10, y1 is above top, so
                            // x1 becomes (0 - -10) / 2 = 5, giving (5,0) to (10,10). Endpoints
                            // keep their input order in this branch.
                            if (clippedY1 < top) {
                                clippedX1 = (top - intercept) / slope;
                                clippedY1 = top;
                            }

                            if (clippedY1 > bottom) {
                                clippedX1 = (bottom - intercept) / slope;
                                clippedY1 = bottom;
                            }

                            if (clippedY2 < top) {
                                clippedX2 = (top - intercept) / slope;
                                clippedY2 = top;
                            }

                            if (clippedY2 > bottom) {
                                clippedX2 = (bottom - intercept) / slope;
                                clippedY2 = bottom;
                            }

                            // A result that collapses to a single point, such as a line grazing a
                            // corner, yields null.
                            if (clippedX1 != clippedX2 && clippedY1 != clippedY2) {
                                result = new LineSegment(clippedX1, clippedY1, clippedX2, clippedY2);

                                assert (Math.abs(clippedY1 - slope * clippedX1 - intercept) < 0.0001);
                            } else {
                                return null;
                            }
                        }
                    }
                } else {
                    // Vertical branch, reached when x1 equals x2 or the slope is infinite; a
                    // zero-length line is rejected, and the result runs from the smaller to the
                    // larger clipped y.
                    if (y1 == y2) {
                        return null;
                    }

                    if (!(x1 < left) && !(x1 > right)) {
                        double minY = Math.max(top, Math.min(y1, y2));
                        double maxY = Math.min(bottom, Math.max(y1, y2));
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
