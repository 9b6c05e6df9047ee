package unnamed;

/** Is told when the index has changed. */
public interface IndexListener<T> {
   void onIndexChanged();
}
