package unnamed;

/** The type of the arranger note editor (internal, not saved): its field of rows. */
public class ArrangerNoteEditorType extends SelectionType {
   public ArrangerNoteEditorType() {
      super("arranger_note_editor", 0);
   }

   @Override
   public void initAttributes() {
      addField(items);
   }

   public ObjectListFieldType getItemsProperty() {
      return items;
   }

   @Override
   public boolean isInternal() {
      return true;
   }

   @Override
   public boolean isSaved() {
      return false;
   }

   private final NoteEditorItems items = new NoteEditorItems();
}
