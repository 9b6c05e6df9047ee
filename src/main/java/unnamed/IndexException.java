package unnamed;

/** A search of the index failed. */
public class IndexException extends Exception {
   public IndexException(Throwable cause) {
      super(cause);
   }
}
