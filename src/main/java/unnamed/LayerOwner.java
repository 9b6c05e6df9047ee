package unnamed;

/** What holds selection layers: its selection layer. */
public interface LayerOwner {
   /**
    * The layer the selection layers of this owner use.
    */
   LayerBase getSelectionLayer();
}
