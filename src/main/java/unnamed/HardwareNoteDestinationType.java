/*
 * Describes the user-defined hardware note destination list of a hardware configuration as a
 * list-valued field. Each method casts its ModelObject to HardwareConfiguration and forwards to
 * the matching note destination method. The generic Element overrides cast the element to
 * HardwareNoteDestination and call the typed destination methods. getListView, getListSource and
 * getContainer all return the same getNoteDestinationList result, while getValue and getList
 * return getNoteDestinations.
 */
package unnamed;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ModelObject;

import java.util.List;

public class HardwareNoteDestinationType extends ObjectListFieldType {
   public HardwareNoteDestinationType() {
      super("user_defined_hardware_note_destinations", 4505, ReferenceStrength.SHARED, "user_defined_hardware_note_destination", true, 0, null);
   }

   @Override
   public ValueType getElementType() {
      return ObjectTypes.noteDestinationType();
   }

   @Override
   public ValueType getOwnerType() {
      return ObjectTypes.hardwareConfigurationType();
   }

   @Override
   public int getSize(ModelObject object) {
      // An object that is not a HardwareConfiguration throws ClassCastException here and in every
      // other accessor.
      return ((HardwareConfiguration)object).getNoteDestinationCount();
   }

   public HardwareNoteDestination getDestinationAt(ModelObject object, int position) {
      return ((HardwareConfiguration)object).getNoteDestination(position);
   }

   public int indexOfDestination(ModelObject object, HardwareNoteDestination destination) {
      // Only HardwareNoteDestinationImpl instances are accepted; any other HardwareNoteDestination
      // implementation throws ClassCastException.
      return ((HardwareConfiguration)object).indexOfNoteDestination((HardwareNoteDestinationImpl)destination);
   }

   /**
    * Assigns the noteDestinations field directly rather than through insertNoteDestination or
    * clearNoteDestinations.
    */
   @Override
   public void setList(ModelObject object, List list) {
      ((HardwareConfiguration)object).noteDestinations = list;
   }

   @Override
   public List getList(ModelObject object) {
      return ((HardwareConfiguration)object).getNoteDestinations();
   }

   public ChildList getDestinationList(ModelObject object) {
      return ((HardwareConfiguration)object).getNoteDestinationList();
   }

   public void insertDestination(ModelObject object, HardwareNoteDestination destination, int position) {
      ((HardwareConfiguration)object).insertNoteDestination(destination, position);
   }

   public void removeDestination(ModelObject object, HardwareNoteDestination destination, int position) {
      ((HardwareConfiguration)object).removeNoteDestination(destination, position);
   }

   @Override
   public void clear(ModelObject object) {
      ((HardwareConfiguration)object).clearNoteDestinations();
   }

   @Override
   public void addObserver(ModelObject object, ListChangeListener observer) {
      ((HardwareConfiguration)object).addNoteDestinationObserver(observer);
   }

   @Override
   public void removeObserver(ModelObject object, ListChangeListener observer) {
      ((HardwareConfiguration)object).removeNoteDestinationObserver(observer);
   }

   protected void configure() {
      this.setAttribute("not_engine", Boolean.TRUE);
   }

   @Override
   public boolean isUserDefined() {
      // Always true, in line with the user_defined field and element names given to the
      // constructor.
      return true;
   }

   @Override
   public void removeElement(ModelObject object, Element element, int position) {
      // Throws ClassCastException if the element is not a HardwareNoteDestination; insertElement
      // and indexOf cast the same way.
      this.removeDestination(object, (HardwareNoteDestination)element, position);
   }

   @Override
   public void insertElement(ModelObject object, Element element, int position) {
      this.insertDestination(object, (HardwareNoteDestination)element, position);
   }

   @Override
   public int indexOf(ModelObject object, Element element) {
      return this.indexOfDestination(object, (HardwareNoteDestination)element);
   }

   @Override
   public Element getElement(ModelObject object, int position) {
      return this.getDestinationAt(object, position);
   }

   @Override
   public ChildList getListView(ModelObject object) {
      return this.getDestinationList(object);
   }

   @Override
   public ValueType getTypeDescriptor() {
      // Gives the element type, note destination, not the owning hardware configuration type.
      return this.getElementType();
   }

   @Override
   public ChildList getListSource(ModelObject object) {
      return this.getDestinationList(object);
   }

   @Override
   public Object getValue(ModelObject object) {
      return this.getList(object);
   }

   @Override
   public ChildList getContainer(ModelObject object) {
      return this.getDestinationList(object);
   }
}
