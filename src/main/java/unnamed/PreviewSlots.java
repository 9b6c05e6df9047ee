package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.IndexedList;
import com.drarovan.ramona.core.ListStore;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ObservableList;
import com.drarovan.ramona.core.ReadableList;

public class PreviewSlots extends ListField
{

    @Override
    public int countSlots(final Node object) {
        return ((SlotContainer)object).getPreviewSlotCount();
    }
    
    protected void registerFlags() {
        this.setAttribute("dont_send_to_slave", Boolean.TRUE);
        this.setAttribute("not_engine", Boolean.TRUE);
    }
    
    public PreviewSlots() {
        super("preview_slots", 2528, ReferenceStrength.STRONG, "preview_slot", true, 0, null);
    }
    
    public Slot slotAt(final Node object, final int n) {
        return ((SlotContainer)object).getPreviewSlot(n);
    }
    
    public int slotIndex(final Node object, final Slot slot) {
        return ((SlotContainer)object).indexOfPreviewSlot((SlotModel)slot);
    }
    
    @Override
    public void setSlots(final Node object, final List list) {
        ((SlotContainer)object).previewSlots = list;
    }
    
    @Override
    public List getSlots(final Node object) {
        return ((SlotContainer)object).getPreviewSlots();
    }
    
    public ListStore getSlotStore(final Node object) {
        return ((SlotContainer)object).getPreviewSlotStore();
    }
    
    public void addSlot(final Node object, final Slot slot, final int n) {
        ((SlotContainer)object).insertPreviewSlot(slot, n);
    }
    
    public void deleteSlot(final Node object, final Slot slot, final int n) {
        ((SlotContainer)object).removePreviewSlot(slot, n);
    }
    
    @Override
    public void clearSlots(final Node object) {
        ((SlotContainer)object).clearPreviewSlots();
    }
    
    @Override
    public void addSlotListener(final Node object, final ListChangeListener listener) {
        ((SlotContainer)object).addPreviewSlotListener(listener);
    }
    
    @Override
    public void removeSlotListener(final Node object, final ListChangeListener listener) {
        ((SlotContainer)object).removePreviewSlotListener(listener);
    }

    @Override
    public boolean isPreview() {
        return true;
    }

    @Override
    public ValueType getDataType() {
        return ValueTypes.slotDataType();
    }

    @Override
    public ValueType getDefaultType() {
        return ValueTypes.slotDefaultType();
    }

    @Override
    public void insertSlot(Node object, Element element, int n) {
        this.addSlot(object, (Slot)element, n);
    }

    @Override
    public void removeSlot(Node object, Element element, int n) {
        this.deleteSlot(object, (Slot)element, n);
    }

    @Override
    public int indexOfSlot(Node object, Element element) {
        return this.slotIndex(object, (Slot)element);
    }

    @Override
    public Element getSlot(Node object, int n) {
        return this.slotAt(object, n);
    }

    @Override
    public ObservableList getObservableList(Node object) {
        return this.getSlotStore(object);
    }

    @Override
    public DataType getType() {
        return this.getDataType();
    }

    @Override
    public IndexedList getIndexedList(Node object) {
        return this.getSlotStore(object);
    }

    @Override
    public Object getValue(Node object) {
        return this.getSlots(object);
    }

    @Override
    public ReadableList getReadableList(Node object) {
        return this.getSlotStore(object);
    }
}
