package unnamed;

/** The unit of a note length. */
public enum LengthUnit {
   BEATS
}
