package unnamed;

/** A property of a clip that an editor shows. */
public interface ClipProperty {
}
