package unnamed;

/** A session of the arranger: its named elements. */
public interface ArrangerSession {
   NamedElement findByName(String name);
}
