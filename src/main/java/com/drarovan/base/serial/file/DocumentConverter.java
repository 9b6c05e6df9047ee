package com.drarovan.base.serial.file;

import java.util.Arrays;
import java.util.List;

import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Property;
import unnamed.ItemFilter;
import unnamed.ObjectNode;
import unnamed.PropertyElement;
import unnamed.ReferenceElement;

/**
 * Upgrades the files written before its version: converts each node of its classes. A file runs every converter
 * newer than the version it was written at, oldest first.
 */
public abstract class DocumentConverter {
    /**
     * Arrays.asList keeps a view over the caller's array, not a copy, so later writes to that
     * array change which classes convert.
     */
    protected DocumentConverter(final long version, final ClassId[] classIds) {
        this.version = version;
        this.classIds = Arrays.asList(classIds);
    }

    public long getVersion() {
        return version;
    }

    /** Converts each node of the converter's classes in the document (root) that begins at the node. */
    public void convertDocument(final ObjectNode document) throws DocumentConversionException {
        // Only nodes whose class id is in the list are matched; every other node is left
        // untouched.
        for (final Object node : document.findAll(new ItemFilter<ObjectNode>() {
            @Override
            public boolean matches(final ObjectNode item) {
                return classIds.contains(item.getClassId());
            }
        })) {
            // The root goes along with the node, so a conversion can reach nodes outside the one
            // it upgrades.
            convert(document, (ObjectNode) node);
        }
    }

    /** Upgrades the node of the document in place. */
    protected abstract void convert(ObjectNode document, ObjectNode node) throws DocumentConversionException;

    /** The element of the property in the node. */
    protected PropertyElement getProperty(final ObjectNode node, final Property property)
        throws MissingPropertyElementException {
        final PropertyElement element = node.getField(property);
        // A missing property is always an error here; a caller that allows absence must check
        // getField itself.
        if (element == null) {
            throw new MissingPropertyElementException("no " + property + " in " + node.getClassId());
        }
        return element;
    }

    /** The element of the property in the node, which must be of the element class. */
    protected PropertyElement getPropertyAs(final ObjectNode node, final Property property, final Class elementClass)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        final PropertyElement element = getProperty(node, property);
        // isInstance is false for null, but getProperty never returns null, so only an element of
        // another class fails here.
        if (!elementClass.isInstance(element)) {
            throw new IncorrectPropertyElementTypeException(property + " in " + node.getClassId()
                + " is not a " + elementClass.getSimpleName());
        }
        return element;
    }

    /** The whole number the property holds in the node. */
    protected int getIntValue(final ObjectNode node, final Property property)
        throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        final Object value = getProperty(node, property).getValue();
        // Long, floating and other Number values are refused, so intValue never truncates or
        // rounds the stored number.
        if (!(value instanceof Integer || value instanceof Short || value instanceof Byte)) {
            throw new IncorrectPropertyElementTypeException(property + " in " + node.getClassId()
                + " is not a whole number");
        }
        return ((Number) value).intValue();
    }

    /** The node the property of the node refers to; null only where that is allowed. */
    public ObjectNode getReferencedObject(final ObjectNode node, final Property property, final boolean allowNull)
        throws BadObjectReferenceException, IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // getPropertyAs has already checked that the element is a ReferenceElement.
        final ReferenceElement element = (ReferenceElement) getPropertyAs(node, property, ReferenceElement.class);
        // An absent target and a target that holds no object both count as a null reference.
        if (element.getTarget() == null || element.getTarget().getObject() == null) {
            if (!allowNull) {
                throw new BadObjectReferenceException(property + " in " + node.getClassId() + " is null");
            }
            return null;
        }
        return element.getTarget().getObject();
    }

    private final long version;
    private final List<ClassId> classIds;
}
