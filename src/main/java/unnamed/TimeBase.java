package unnamed;

/** The unit of a timeline's times. */
public enum TimeBase {
   BEATS
}
