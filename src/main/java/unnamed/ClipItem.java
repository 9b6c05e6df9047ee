package unnamed;

/** An item of a clip. */
public interface ClipItem {
}
