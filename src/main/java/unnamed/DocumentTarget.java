package unnamed;

/** What an id stands for in a document context: the object to select for it, and the layer it is in. */
public interface DocumentTarget {
   DocumentObject getSelectionTarget();

   DocumentObject getLayerTarget();
}
