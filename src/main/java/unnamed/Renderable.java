package unnamed;

/** What can be drawn. */
public interface Renderable {
}
