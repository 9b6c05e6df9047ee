package unnamed;

/** The handle of a layer of the arranger note editor: what the editor focuses. */
public class ArrangerNoteHandle implements LayerHandle {
   public ArrangerNoteHandle(LayerBase layer) {
      this.layer = layer;
   }

   @Override
   public LayerBase getLayer() {
      return layer;
   }

   private final LayerBase layer;
}
