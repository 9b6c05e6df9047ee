package unnamed;

/** A device of a chain, as its chain's primary device. */
public interface DeviceRef {
}
