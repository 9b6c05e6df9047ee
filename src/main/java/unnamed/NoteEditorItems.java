/*
 * Exposes the rows of a note editor as a list field. Each operation casts the owning model object
 * to NoteContainerBase and forwards to its item methods, so an owner of another class throws
 * ClassCastException. Reads, inserts and removals go through those accessors, while setList writes
 * the editor's items field directly.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

/** The list field of the arranger note editor's rows (its items), on the editor's accessors. */
public class NoteEditorItems extends ObjectListFieldType {
   public NoteEditorItems() {
      super("items", 0, ReferenceStrength.STRONG, "row", false, 0, null);
   }

   @Override
   public ValueType getOwnerType() {
      return ObjectTypes.noteEditorType();
   }

   /** The rows are not objects of a type. */
   @Override
   public ValueType getElementType() {
      return null;
   }

   @Override
   public ValueType getTypeDescriptor() {
      // Follows the element type, so it is null as well.
      return getElementType();
   }

   @Override
   public int getSize(ModelObject object) {
      return editor(object).getItemCount();
   }

   @Override
   public Element getElement(ModelObject object, int index) {
      return (Element) editor(object).getItem(index);
   }

   @Override
   public int indexOf(ModelObject object, Element element) {
      // Casts the element to Row, while inserting and removing cast it to EditorRow.
      return editor(object).indexOfItem((Row) element);
   }

   @Override
   public void insertElement(ModelObject object, Element element, int index) {
      editor(object).insertItem((EditorRow) element, index);
   }

   @Override
   public void removeElement(ModelObject object, Element element, int index) {
      // The index is not used; the given row is removed wherever it stands.
      editor(object).removeItem((EditorRow) element);
   }

   @Override
   public void clear(ModelObject object) {
      editor(object).clearItems();
   }

   @Override
   public void setList(ModelObject object, List list) {
      editor(object).items = list;
   }

   @Override
   public List getList(ModelObject object) {
      return editor(object).getItems();
   }

   @Override
   public Object getValue(ModelObject object) {
      // The field's value is the items list itself, as getList gives it.
      return getList(object);
   }

   @Override
   public ChildList getListView(ModelObject object) {
      return editor(object).getItemsRef();
   }

   @Override
   public ChildList getListSource(ModelObject object) {
      // Source, container and view are all the one items reference the editor hands out.
      return getListView(object);
   }

   @Override
   public ChildList getContainer(ModelObject object) {
      return getListView(object);
   }

   @Override
   public void addObserver(ModelObject object, ListChangeListener listener) {
      editor(object).addItemsListener(listener);
   }

   @Override
   public void removeObserver(ModelObject object, ListChangeListener listener) {
      editor(object).removeItemsListener(listener);
   }

   private static NoteContainerBase editor(ModelObject object) {
      return (NoteContainerBase) object;
   }
}
