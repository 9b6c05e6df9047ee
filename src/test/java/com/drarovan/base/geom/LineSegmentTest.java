/*
 * Tests that LineSegment.clip cuts a segment down to the part inside a Bounds box and returns null
 * when no part of the segment lies inside. Each case reads the clipped endpoints back in
 * start-then-end order.
 */
package com.drarovan.base.geom;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class LineSegmentTest {
    /**
     * The 10 by 10 box at the origin that every helper call clips against.
     */
    private static final Bounds BOX = new Bounds(0, 0, 10, 10);

    private static double[] clip(double x1, double y1, double x2, double y2) {
        LineSegment s = LineSegment.clip(new LineSegment(x1, y1, x2, y2), BOX);
        return new double[] {s.getStartX(), s.getStartY(), s.getEndX(), s.getEndY()};
    }

    @Test
    public void clipsASegmentToTheBounds() {
        assertArrayEquals(new double[] {0, 0, 10, 10}, clip(-5, -5, 15, 15), 1e-9);
        // The segment climbs 40 in y while x moves 2, so it reaches y = 0 at a quarter of its
        // length (x = 2.5) and y = 10 at half its length (x = 3).
        assertArrayEquals(new double[] {2.5, 0, 3, 10}, clip(2, -10, 4, 30), 1e-9);
        assertArrayEquals(new double[] {0, 4, 10, 4}, clip(-3, 4, 20, 4), 1e-9);
        // A vertical segment is included so that clipping is checked when x never changes along
        // the segment.
        assertArrayEquals(new double[] {6, 0, 6, 10}, clip(6, -1, 6, 11), 1e-9);
        assertArrayEquals(new double[] {2, 3, 4, 5}, clip(2, 3, 4, 5), 1e-9);
    }

    @Test
    public void aSegmentWhollyOutsideGivesNull() {
        assertNull(LineSegment.clip(new LineSegment(11, 0, 20, 10), BOX));
        // At x = 0 this segment is already at y = 16.5, so it passes above the box's corner
        // without entering it.
        assertNull(LineSegment.clip(new LineSegment(-5, 8, 5, 25), BOX));
        assertNull(LineSegment.clip(new LineSegment(12, -1, 12, 11), BOX));
        // Even a short segment is dropped when the bounds have zero width.
        assertNull(LineSegment.clip(new LineSegment(1, 1, 2, 2), new Bounds(0, 0, 0, 10)));
    }
}
