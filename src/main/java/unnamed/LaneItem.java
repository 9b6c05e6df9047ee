package unnamed;

/** An item of a scene: a clip. */
public interface LaneItem {
}
