package unnamed;

import com.drarovan.base.serial.file.DocumentConversionException;

class DecimalValueAtomFilter extends ItemFilter<ObjectNode> {

    final ObjectNode output;
    final DecimalValueTypeConverter outer;

    DecimalValueAtomFilter(DecimalValueTypeConverter outer, ObjectNode output) {
        this.outer = outer;
        this.output = output;
    }

    @Override
    public boolean matches(ObjectNode element) {
        if (!element.getClassId().equals(DecimalValueTypeConverter.decimalValueAtomType)) {
            return false;
        }
        try {
            return outer.getReferencedObject(element,
                    DecimalValueTypeConverter.
                    valueTypeProperty, false) == output;
        } catch (DocumentConversionException e) {
            return false;
        }
    }
}
