package unnamed;

/** The value of the gain section of a clip's properties. */
public class QuaternaryValue extends PropertyValue {
}
