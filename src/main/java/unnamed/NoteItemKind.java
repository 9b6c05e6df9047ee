package unnamed;

import com.drarovan.ramona.core.BuildContext;

/** A kind of note: the notes it takes, their list in a container, their span, its build configuration. */
public abstract class NoteItemKind extends SelectableKind {
   /** Sets up the kind's properties (the GUI's builder reads them; not part of this code). */
   protected void configure(BuildContext context, PropertyTable table) {
   }

   protected void applyDefaults(BuildContext context, PropertyTable table) {
   }

   protected double getItemStart(TimedItem item) {
      return item.getStart();
   }

   protected double getItemEnd(TimedItem item) {
      return item.getEnd();
   }

   /** The filter of the notes it takes: all, in this base. */
   public ItemFilter getFilter() {
      return ItemFilters.all();
   }

   /** The note list in the container that the object's notes go to. */
   protected NoteList getTargetList(ContainerObject container, ArrangerObject object) {
      return container.getNoteList();
   }
}
