package unnamed;

/** What a clip tells of the track that holds it. */
public interface ClipProxy {
}
