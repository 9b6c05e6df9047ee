package unnamed;

/** A reference to what a track automates: a parameter. */
public interface TrackRef {
}
