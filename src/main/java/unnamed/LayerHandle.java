package unnamed;

/** What wraps a layer for its editor. */
public interface LayerHandle {
   /**
    * The layer this handle stands for.
    */
   LayerBase getLayer();
}
