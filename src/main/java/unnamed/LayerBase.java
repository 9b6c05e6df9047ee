package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ModelObject;

/**
 * A layer of an editor: a selection of its rows, in order, one of them selected. As a context of the arranger it
 * gives the selected row's track and its rows. What it makes and is seen as (its factories, its selection, its
 * source, target and renderable) its subclass names.
 */
public abstract class LayerBase extends ModelObject implements ArrangerContext, Renderable {
   /** Attaches the layer to the editor it is a layer of. */
   public void attachTo(LayerOwner owner) {
      this.owner = owner;
   }

   /** Whether the layer takes the rows its filter would leave out; no layer here is inverted. */
   public boolean isInverted() {
      return false;
   }

   public List getItems() {
      return Collections.unmodifiableList(rows);
   }

   /** Its children: its rows. */
   public List getChildren() {
      return getItems();
   }

   /** Its rows, each row of a track after the rows it holds. */
   public List getSelectedItems() {
      List targets = new ArrayList();
      for (NoteRow row : rows) {
         collectSelectedNotes(targets, new ArrayList(), row, owner);
      }
      return targets;
   }

   protected void collectSelectedNotes(List targets, List playRanges, NoteEntry noteEntry, LayerOwner parent) {
      targets.add(noteEntry);
   }

   /** The filter of the items the layer shows; this base shows all. */
   protected ItemFilter getFilter() {
      return ItemFilters.all();
   }

   public NoteRow getSelected() {
      return selected;
   }

   public void select(NoteRow row) {
      selected = row;
   }

   public boolean contains(NoteRow row) {
      return rows.contains(row);
   }

   public void add(NoteRow row) {
      rows.add(row);
   }

   public void insert(ModelObject row, int index) {
      rows.add(index, (NoteRow) row);
   }

   public void remove(NoteRow row) {
      rows.remove(row);
   }

   @Override
   public ChannelTrack getTrack() {
      return selected == null ? null : selected.getItem().getTrack();
   }

   /** A layer selects rows, not notes. */
   @Override
   public ClipItem getSelectedNote() {
      return null;
   }

   public abstract SelectionLayerHost getStateFactory();

   public abstract ModelObject asSelection();

   public abstract LayerBase asSource();

   public abstract EvaluatorFactory getEvaluatorFactory();

   public abstract Renderable asRenderable();

   public abstract ViewFactory getViewFactory();

   public abstract EditorFactory getEditorFactory();

   public abstract ArrangerContext asTarget();

   public abstract ModelObject asLayer();

   public abstract ModelFactory getModelFactory();

   private LayerOwner owner;
   private final List<NoteRow> rows = new ArrayList<>();
   private NoteRow selected;
}
