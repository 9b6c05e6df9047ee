/*
 * Selection adapter whose value type and descriptor are both the clip selection type from
 * ObjectTypes.
 */
package unnamed;

public class NoteSelectionAdapter extends SelectionAdapter {
    @Override
    public ValueType getValueType() {
        return ObjectTypes.clipSelectionType();
    }

    @Override
    public ValueType getDescriptor() {
        return this.getValueType();
    }
}
