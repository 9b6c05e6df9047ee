package unnamed;

/** A point of a sorted timeline list: its index there. */
public interface ClipBoundary {
   int getIndex();
}
