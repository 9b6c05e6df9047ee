/*
 * Describes the preview-slot list field of a slot container for the model layer. Each typed
 * accessor casts the owner to SlotContainer and calls its matching preview-slot member. The
 * generic Element methods cast to Slot and go through those typed helpers. The list view, list
 * source and container all return the same slot store. Unlike Slots, the field reports itself as
 * preview and configure marks it with two attributes set to true.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.ChildList;
import com.drarovan.ramona.core.ModelObject;

public class PreviewSlots extends ObjectListFieldType
{

    @Override
    public int getSize(final ModelObject object) {
        // The owner must be a SlotContainer; any other object fails here with a
        // ClassCastException, as in every method below.
        return ((SlotContainer)object).getPreviewSlotCount();
    }
    
    protected void configure() {
        // Both attributes are stored as Boolean.TRUE; Slots sets neither.
        this.setAttribute("dont_send_to_slave", Boolean.TRUE);
        this.setAttribute("not_engine", Boolean.TRUE);
    }
    
    public PreviewSlots() {
        // Passes the field name "preview_slots", the element name "preview_slot" and strong
        // reference strength; the boolean here is true where Slots passes false.
        super("preview_slots", 2528, ReferenceStrength.STRONG, "preview_slot", true, 0, null);
    }
    
    public Slot slotAt(final ModelObject object, final int index) {
        return ((SlotContainer)object).getPreviewSlot(index);
    }
    
    public int slotIndex(final ModelObject object, final Slot slot) {
        // The slot must also be a SlotModel, or the cast throws.
        return ((SlotContainer)object).indexOfPreviewSlot((SlotModel)slot);
    }
    
    @Override
    public void setList(final ModelObject object, final List list) {
        ((SlotContainer)object).previewSlots = list;
    }
    
    @Override
    public List getList(final ModelObject object) {
        return ((SlotContainer)object).getPreviewSlots();
    }
    
    public ChildList getSlotStore(final ModelObject object) {
        return ((SlotContainer)object).getPreviewSlotStore();
    }
    
    public void addSlot(final ModelObject object, final Slot slot, final int index) {
        ((SlotContainer)object).insertPreviewSlot(slot, index);
    }
    
    public void deleteSlot(final ModelObject object, final Slot slot, final int index) {
        ((SlotContainer)object).removePreviewSlot(slot, index);
    }
    
    @Override
    public void clear(final ModelObject object) {
        ((SlotContainer)object).clearPreviewSlots();
    }
    
    @Override
    public void addObserver(final ModelObject object, final ListChangeListener listener) {
        ((SlotContainer)object).addPreviewSlotListener(listener);
    }
    
    @Override
    public void removeObserver(final ModelObject object, final ListChangeListener listener) {
        ((SlotContainer)object).removePreviewSlotListener(listener);
    }

    @Override
    public boolean isPreview() {
        return true;
    }

    @Override
    public ValueType getElementType() {
        return ObjectTypes.slotType();
    }

    @Override
    public ValueType getOwnerType() {
        return ObjectTypes.slotContainerType();
    }

    @Override
    public void insertElement(ModelObject object, Element element, int index) {
        this.addSlot(object, (Slot)element, index);
    }

    @Override
    public void removeElement(ModelObject object, Element element, int index) {
        this.deleteSlot(object, (Slot)element, index);
    }

    @Override
    public int indexOf(ModelObject object, Element element) {
        return this.slotIndex(object, (Slot)element);
    }

    @Override
    public Element getElement(ModelObject object, int index) {
        return this.slotAt(object, index);
    }

    @Override
    public ChildList getListView(ModelObject object) {
        return this.getSlotStore(object);
    }

    @Override
    public ValueType getTypeDescriptor() {
        return this.getElementType();
    }

    @Override
    public ChildList getListSource(ModelObject object) {
        return this.getSlotStore(object);
    }

    @Override
    public Object getValue(ModelObject object) {
        return this.getList(object);
    }

    @Override
    public ChildList getContainer(ModelObject object) {
        return this.getSlotStore(object);
    }
}
