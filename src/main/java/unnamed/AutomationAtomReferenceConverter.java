/*
 * Rewrites arrangement and clip automation timelines so that they refer directly to an atom
 * reference instead of an automation lane. The lane is resolved through the node's automation_lane
 * reference. Its atom_reference target is read, then the node's lane reference is removed and
 * replaced by that atom reference.
 */
package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

/**
 * Replaces the automation_lane property of automation timelines with the
 * atom_reference of that lane.
 */
public class AutomationAtomReferenceConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode document, ObjectNode node) throws BadObjectReferenceException,
            IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Both lookups happen before anything is removed, because without automation_lane the lane
        // is unreachable from this node. An exception from either lookup therefore leaves the node
        // unchanged.
        ObjectNode automationLane = getReferencedObject(
                node, 
                new com.drarovan.base.serial.Property("automation_lane", 1228), 
                false);
        com.drarovan.base.serial.Property atomReferenceProperty = 
                new com.drarovan.base.serial.Property("atom_reference");
        ObjectNode atomReference = getReferencedObject(automationLane, atomReferenceProperty, false);
        node.removeByName("automation_lane");
        node.setObject(atomReferenceProperty, atomReference);
    }

    public AutomationAtomReferenceConverter() {
        super(31L, new com.drarovan.base.serial.ClassId[] {
                new com.drarovan.base.serial.ClassId(290, "float_core.arrangement_automation_timeline"),
                new com.drarovan.base.serial.ClassId(60, "float_core.clip_automation_timeline")});
    }    
}
