package unnamed;

import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.List;

public class DecimalValueTypeConverter extends com.drarovan.base.serial.file.DocumentConverter 
{
	static final com.drarovan.base.serial.ClassId decimalValueAtomType = new com.drarovan.base.serial.ClassId(
            289, "float_core.decimal_value_atom");
    static final com.drarovan.base.serial.Property valueTypeProperty = new com.drarovan.base.serial.Property(
            "value_type", (short)702);

    @Override
    protected void convert(ObjectNode input, ObjectNode output) throws IncorrectPropertyElementTypeException, MissingPropertyElementException 
    {
        ObjectNode decimalValueAtom = findDecimalValueAtom(input, output);
        final double defaultValue;
        if (decimalValueAtom != null) {
            DoubleElement atomValue = (DoubleElement) getPropertyAs(decimalValueAtom,
                    new com.drarovan.base.serial.Property("value", (short)712), DoubleElement.class);
            defaultValue = (Double) atomValue.getValue();
        } else {
            DoubleElement minimumValue = (DoubleElement) getPropertyAs(output,
                    new com.drarovan.base.serial.Property("min", (short)292), DoubleElement.class);
            defaultValue = (Double) minimumValue.getValue();
        }
        DoubleElement defaultValueCopy = new DoubleElement(
            new com.drarovan.base.serial.Property("default_value", (short)891), defaultValue);
        output.add(defaultValueCopy);
    }

    private ObjectNode findDecimalValueAtom(ObjectNode input, final ObjectNode output)
    {
        List matchingAtoms = input.findAll(new DecimalValueAtomFilter(this, output));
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
