package unnamed;

/** What a clip slot holds: a clip. */
public interface ClipContent {
   /** Its length in beats. */
   double getLength();
}
