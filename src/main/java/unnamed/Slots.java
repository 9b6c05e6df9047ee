package unnamed;

import java.util.List;

import com.drarovan.ramona.core.Element;
import com.drarovan.ramona.core.IndexedList;
import com.drarovan.ramona.core.ListStore;
import com.drarovan.ramona.core.Node;
import com.drarovan.ramona.core.ObservableList;
import com.drarovan.ramona.core.ReadableList;

public class Slots extends ListField
{

    @Override
    public int countSlots(final Node object) {
        return ((SlotContainer)object).getSlotCount();
    }
    
    protected void initFlags() {
    }
    
    @Override
    public boolean isShared() {
        return true;
    }
    
    public Slots() {
        super("slots", 561, ReferenceStrength.STRONG, "slot", false, 0, null);
    }
    
    public Slot slotAt(final Node object, final int n) {
        return ((SlotContainer)object).getSlot(n);
    }
    
    public int slotIndex(final Node object, final Slot slot) {
        return ((SlotContainer)object).indexOfSlot((SlotModel)slot);
    }
    
    @Override
    public void setSlots(final Node object, final List list) {
        ((SlotContainer)object).slots = list;
    }
    
    @Override
    public List getSlots(final Node object) {
        return ((SlotContainer)object).getSlots();
    }
    
    public ListStore getSlotStore(final Node object) {
        return ((SlotContainer)object).getSlotStore();
    }
    
    public void addSlot(final Node object, final Slot slot, final int n) {
        ((SlotContainer)object).insertSlot(slot, n);
    }
    
    public void deleteSlot(final Node object, final Slot slot, final int n) {
        ((SlotContainer)object).removeSlot(slot, n);
    }
    
    @Override
    public void clearSlots(final Node object) {
        ((SlotContainer)object).clearSlots();
    }
    
    @Override
    public void addSlotListener(final Node object, final ListChangeListener listener) {
        ((SlotContainer)object).addSlotListener(listener);
    }
    
    @Override
    public void removeSlotListener(final Node object, final ListChangeListener listener) {
        ((SlotContainer)object).removeSlotListener(listener);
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
