package unnamed;

/** The context a section or a kind works on a document in (the GUI's): its objects by id. */
public interface DocumentContext {
   DocumentTarget lookup(String id);
}
