package unnamed;

/** A session of the arranger: its named elements and its track selection. */
public interface ArrangerSession {
   NamedElement findByName(String name);

   TrackSelection getTrackSelection();
}
