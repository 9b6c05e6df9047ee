package unnamed;

/**
 * A kind of what a selection holds (a note, a clip, a lane, a style): its id, what it takes, and the handler it makes
 * for an edit of what it takes.
 */
public abstract class SelectionKind {
   /** Its id: its class's name in lower case, the words joined by underscores. */
   public String getId() {
      return getClass().getSimpleName().replaceAll("(?<=.)(?=\\p{Upper})", "_").toLowerCase();
   }

   /** Its name: its id, unless the kind names itself. */
   public String getName() {
      return getId();
   }

   /** Whether the kind takes the object; this base takes none. */
   public boolean accepts(ArrangerObject object) {
      return false;
   }
}
