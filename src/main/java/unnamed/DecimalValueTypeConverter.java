/*
 * Adds a default_value to each decimal value type node. The whole document is searched with
 * DecimalValueAtomFilter for atoms whose value_type is this very node. If exactly one matches, its
 * value becomes the default; otherwise the node's own min is used.
 */
package unnamed;

import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.List;

public class DecimalValueTypeConverter extends com.drarovan.base.serial.file.DocumentConverter 
{
	/**
	 * Shared with DecimalValueAtomFilter, which checks these to pick the atoms of one value type.
	 */
	static final com.drarovan.base.serial.ClassId decimalValueAtomType = new com.drarovan.base.serial.ClassId(
            289, "float_core.decimal_value_atom");
    static final com.drarovan.base.serial.Property valueTypeProperty = new com.drarovan.base.serial.Property(
            "value_type", 702);

    @Override
    protected void convert(ObjectNode document, ObjectNode node) throws IncorrectPropertyElementTypeException, MissingPropertyElementException 
    {
        // Example: if two atoms share this type, findDecimalValueAtom returns null, so a type
        // whose min is -1.0 gets a default_value of -1.0.
        ObjectNode decimalValueAtom = findDecimalValueAtom(document, node);
        final double defaultValue;
        if (decimalValueAtom != null) {
            DoubleElement atomValue = (DoubleElement) getPropertyAs(decimalValueAtom,
                    new com.drarovan.base.serial.Property("value", 712), DoubleElement.class);
            defaultValue = (Double) atomValue.getValue();
        } else {
            DoubleElement minimumValue = (DoubleElement) getPropertyAs(node,
                    new com.drarovan.base.serial.Property("min", 292), DoubleElement.class);
            defaultValue = (Double) minimumValue.getValue();
        }
        DoubleElement defaultValueCopy = new DoubleElement(
            new com.drarovan.base.serial.Property("default_value", 891), defaultValue);
        node.add(defaultValueCopy);
    }

    private ObjectNode findDecimalValueAtom(ObjectNode document, final ObjectNode node)
    {
        // Zero matches and several matches both return null, so an ambiguous atom value is never
        // chosen over min.
        List matchingAtoms = document.findAll(new DecimalValueAtomFilter(this, node));
        if (matchingAtoms.size() == 1) {
            return (ObjectNode)matchingAtoms.get(0);
        }
        return null;
    }

    public DecimalValueTypeConverter() 
    {
        super(12L,
            new com.drarovan.base.serial.ClassId[] {
                new com.drarovan.base.serial.ClassId(123, "float_core.decimal_value_type")}
        );
    }
}
