package unnamed;

/** A note as an item of the timeline: its span. */
public interface NoteItem {
   double getStart();

   double getEnd();
}
