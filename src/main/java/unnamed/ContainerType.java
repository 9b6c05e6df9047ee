package unnamed;

/** The type of a container. */
public interface ContainerType {
}
