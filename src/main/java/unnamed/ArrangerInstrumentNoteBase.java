package unnamed;

import com.drarovan.ramona.core.BuildContext;

/**
 * A kind of note of the arranger's editor: the note sources and notes it takes, its filter, the layer its notes are
 * in, and the build of its tools.
 */
public abstract class ArrangerInstrumentNoteBase extends ArrangerNoteLayerBase implements ArrangerNoteKind, NoteFactory {
   public abstract ItemFilter getNoteFilter();

   public abstract boolean accepts(NoteSource source);

   /** Whether the kind takes the note of a clip; this base takes none. */
   protected boolean acceptsNote(ClipItem note) {
      return false;
   }

   /** The layer of the owner that the source's notes are in: its selection layer. */
   protected LayerBase getNoteLayer(LayerOwner owner, NoteSource source) {
      return owner.getSelectionLayer();
   }

   /**
    * Empty here, so a kind without tool properties need not override it.
    */
   protected void configureTool(BuildContext context, PropertyTable table) {
   }

   /**
    * Empty here, so a kind without drag-tool properties need not override it.
    */
   protected void configureDragTool(BuildContext context, PropertyTable table) {
   }
}
