package unnamed;

/** A span of a track lane that a clip takes: where it starts and ends, and its content's events. */
public interface Segment {
   double getSegmentStart();

   double getSegmentEnd();

   ContainerItem getContent();
}
