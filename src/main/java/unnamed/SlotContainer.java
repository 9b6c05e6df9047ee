/*
 * Holds two lists of slots, the regular and the preview ones, each managed by the same set of
 * methods. Each list stays null until its first insert, and the readers treat null as empty.
 * Changes go through the inherited insertElement, removeElement and clearElements, and observers
 * are registered, against the list's field type of the slot container type.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.ModelObject;

/** An object holding two lists of slots: its slots and its preview slots. */
public class SlotContainer extends ModelObject {
   /**
    * Null until insertSlot first stores a list; getSlotCount then gives 0, indexOfSlot -1 and
    * getSlots an empty list.
    */
   List slots;
   List previewSlots;

   public int getSlotCount() {
      return slots == null ? 0 : slots.size();
   }

   public Slot getSlot(int index) {
      // Has no null check, so the index must lie in 0..getSlotCount()-1 of an existing list.
      return (Slot) slots.get(index);
   }

   public int indexOfSlot(SlotModel element) {
      return slots == null ? -1 : slots.indexOf(element);
   }

   public List getSlots() {
      // Read-only view, so callers change the slots only through insertSlot, removeSlot and
      // clearSlots.
      return slots == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(slots);
   }

   public ChildList getSlotStore() {
      return new ChildList(this, slotsField());
   }

   public void insertSlot(Slot element, int index) {
      // The field takes the list insertElement returns; removeSlot and clearSlots leave the field
      // as it is.
      slots = insertElement(slots, slotsField(), element, index);
   }

   public void removeSlot(Slot element, int index) {
      removeElement(slots, slotsField(), index);
   }

   public void clearSlots() {
      clearElements(slots, slotsField());
   }

   public void addSlotListener(ListChangeListener listener) {
      addObserver(slotsField(), listener);
   }

   public void removeSlotListener(ListChangeListener listener) {
      removeObserver(slotsField(), listener);
   }

   public int getPreviewSlotCount() {
      return previewSlots == null ? 0 : previewSlots.size();
   }

   public Slot getPreviewSlot(int index) {
      return (Slot) previewSlots.get(index);
   }

   public int indexOfPreviewSlot(SlotModel element) {
      return previewSlots == null ? -1 : previewSlots.indexOf(element);
   }

   public List getPreviewSlots() {
      return previewSlots == null ? Collections.EMPTY_LIST : Collections.unmodifiableList(previewSlots);
   }

   public ChildList getPreviewSlotStore() {
      return new ChildList(this, previewSlotsField());
   }

   public void insertPreviewSlot(Slot element, int index) {
      previewSlots = insertElement(previewSlots, previewSlotsField(), element, index);
   }

   public void removePreviewSlot(Slot element, int index) {
      removeElement(previewSlots, previewSlotsField(), index);
   }

   public void clearPreviewSlots() {
      clearElements(previewSlots, previewSlotsField());
   }

   public void addPreviewSlotListener(ListChangeListener listener) {
      addObserver(previewSlotsField(), listener);
   }

   public void removePreviewSlotListener(ListChangeListener listener) {
      removeObserver(previewSlotsField(), listener);
   }

   private static ObjectListFieldType slotsField() {
      // Looked up by name on each call: "slots" must name an object list field of the slot
      // container type, or the cast fails.
      return (ObjectListFieldType) ObjectTypes.slotContainerType().getField("slots");
   }

   private static ObjectListFieldType previewSlotsField() {
      return (ObjectListFieldType) ObjectTypes.slotContainerType().getField("preview_slots");
   }
}
