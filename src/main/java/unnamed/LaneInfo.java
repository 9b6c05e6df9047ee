package unnamed;

/** What a clip tells of its lane: a scene (Lane). */
public interface LaneInfo {
}
