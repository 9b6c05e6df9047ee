package unnamed;

/** What a range of a render is taken from (a canvas, clips, a sequence of events, a curve). */
public interface Painter {
}
