/*
 * Names the shapes a curve's values can follow, linear through cubic.
 */
package unnamed;

public enum CurveType {
   LINEAR, DECIBEL, PITCH, PITCH_RELATIVE, LOG10, RECIPROCAL, CUBIC
}
