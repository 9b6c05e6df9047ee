package unnamed;

/** How a curve goes from one point to the next: in a straight line. */
public enum CurveShape {
   LINEAR
}
