/*
 * Selects the decimal value atoms whose value_type reference is one particular value type node,
 * compared by identity rather than equality. Nodes of another class are rejected before any
 * lookup, and a reference that cannot be resolved counts as no match instead of failing the
 * search.
 */
package unnamed;

import com.drarovan.base.serial.file.DocumentConversionException;

class DecimalValueAtomFilter extends ItemFilter<ObjectNode> {

    final ObjectNode valueType;
    final DecimalValueTypeConverter converter;

    DecimalValueAtomFilter(DecimalValueTypeConverter converter, ObjectNode valueType) {
        this.converter = converter;
        this.valueType = valueType;
    }

    @Override
    public boolean matches(ObjectNode element) {
        if (!element.getClassId().equals(DecimalValueTypeConverter.decimalValueAtomType)) {
            return false;
        }
        try {
            return converter.getReferencedObject(element,
                    DecimalValueTypeConverter.
                    valueTypeProperty, false) == valueType;
        } catch (DocumentConversionException e) {
            return false;
        }
    }
}
