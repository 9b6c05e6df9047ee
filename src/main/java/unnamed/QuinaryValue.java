package unnamed;

/** The value of the launch section of a clip's properties. */
public class QuinaryValue extends PropertyValue {
}
