package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.drarovan.ramona.core.Transaction;
import com.drarovan.ramona.core.TransactionTask;

/**
 * The arranger note editor's structure, without drawing: its rows (its items, a track's row holding the rows of its
 * clips where it is not the followed track), its two layers (the selection layer of the primary rows and the edit
 * layer of the secondary ones), the layer in focus, and the edit that makes changes one undo step.
 */
public abstract class ArrangerNoteEditorBase extends NoteContainerBase implements LayerOwner {
   protected void initBase() {
      initItems();
      selectionLayer = createNoteLayer();
      editLayer = createEditLayer();
   }

   /** The editor follows its track through setSelectedTrackSource: it subscribes to nothing when it is made. */
   protected void initSubscriptions() {
   }

   public abstract boolean isEditable();

   protected abstract LayerBase createNoteLayer();

   protected abstract LayerBase createEditLayer();

   protected abstract void eraseTimeRange(double start, double end, int unit);

   public abstract SelectionKind[] getCategories(ArrangerCategory parent);

   public abstract MediaPlugin[] getMediaTypes();

   public abstract NoteFactory getDefaultFactory();

   public abstract EditorContext getEditorContext();

   /** Told when the editor is shown (or hidden) with the selection; the rows' subclass follows it. */
   public void onSelectionToggled(boolean selected) {
   }

   /** The filter of the clips whose rows are note entries. */
   protected abstract ItemFilter createFilter();

   protected abstract int findFilteredInsertIndex(NoteEntry row, List items, ItemFilter filter);

   public abstract EditorItem getItemFor(Object element);

   protected abstract LayerHandle wrapLayer(LayerBase layer);

   public abstract EditorNode getRowDescriptor(Object element);

   @Override
   public LayerBase getSelectionLayer() {
      return selectionLayer;
   }

   public LayerBase getEditLayer() {
      return editLayer;
   }

   public void focusLayer(LayerBase layer) {
      focused = wrapLayer(layer);
   }

   /** The layer in focus, or null. */
   public LayerBase getFocusedLayer() {
      return focused == null ? null : focused.getLayer();
   }

   /** The editor shows clips, not whole tracks: it is never in track mode here. */
   public boolean isTrackMode() {
      return false;
   }

   /** The rows that are note entries: those (root rows and a track's rows) of the clips its filter takes. */
   public List getNoteEntries() {
      ItemFilter filter = createFilter();
      List entries = new ArrayList();
      for (Object item : getItems()) {
         List rows = new ArrayList();
         rows.add(item);
         if (item instanceof TrackRow) {
            rows.addAll(((TrackRow) item).getRows());
         }
         for (Object row : rows) {
            if (filter.accepts(((NoteEntry) row).getRow())) {
               entries.add(row);
            }
         }
      }
      return entries;
   }

   /** Where the row goes among the rows: after those whose items come before its own in their track (a track first). */
   protected int findInsertIndex(NoteRow row, List rows) {
      int index = 0;
      while (index < rows.size() && orderOf((NoteRow) rows.get(index)) <= orderOf(row)) {
         index++;
      }
      return index;
   }

   /**
    * Begins an edit of the note entries' clips, added to the affected objects: the edit saves their state, so that
    * it is one undo step of their document. Returns false, and changes nothing, where there is nothing to edit.
    */
   protected boolean beginEdit(String name, Set affected) {
      List entries = getNoteEntries();
      if (entries.isEmpty()) {
         return false;
      }
      for (Object entry : entries) {
         affected.add(((NoteEntry) entry).getRow());
      }
      edit = new TransactionTask() {
         @Override
         protected void collectAffectedObjects(Transaction transaction) {
            for (Object object : affected) {
               transaction.add((Clip) object);
            }
         }
      };
      return edit.begin(((NoteEntry) entries.get(0)).getRow().getDocument(), name);
   }

   protected void endEdit() {
      edit.end();
   }

   /** The document of the rows, or null while there are none. */
   public Document getProject() {
      return getItemCount() == 0 ? null : ((NoteRow) getItem(0)).getItem().getTrack().getDocument();
   }

   public ArrangerSession getSession() {
      return session;
   }

   public void setSession(ArrangerSession session) {
      this.session = session;
   }

   private static int orderOf(NoteRow row) {
      return row.getItem().getTrack().getItems().indexOf(row.getItem());
   }

   private LayerBase selectionLayer;
   private LayerBase editLayer;
   private LayerHandle focused;
   private TransactionTask edit;
   private ArrangerSession session;
}
