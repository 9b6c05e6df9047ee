/*
 * Gives an automation track timeline a new automation clip event timeline. The new node gets a
 * random UUID, time_format 0 and an empty events list. The existing clip_timeline reference is
 * repointed at it, replacing its previous target.
 */
package unnamed;

import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

import java.util.UUID;

public class AutomationClipEventTimelineConverter extends com.drarovan.base.serial.file.DocumentConverter {

    @Override
    protected void convert(ObjectNode document, ObjectNode node) throws IncorrectPropertyElementTypeException, 
            MissingPropertyElementException {
        ObjectNode content = new ObjectNode(new com.drarovan.base.serial.ClassId(474, "float_core.automation_clip_event_timeline"));
        content.add(new UuidElement(new com.drarovan.base.serial.Property("UUID", 15), UUID.randomUUID()));

        // Replacing clip timeline reference with new content
        ReferenceElement referenceElement = (ReferenceElement) getProperty(
                node, new com.drarovan.base.serial.Property("clip_timeline", 568));
        // The cast requires clip_timeline to be a ReferenceElement. time_format and events are
        // added after setTarget, yet still reach the content node that the ObjectItem wraps.
        referenceElement.setTarget(new ObjectItem(content));

        content.add(new ByteElement(new com.drarovan.base.serial.Property("time_format", 509), (byte) 0));
        content.add(new ListElement(new com.drarovan.base.serial.Property("events", 543)));
    }    

    public AutomationClipEventTimelineConverter() {
        super(24L, new com.drarovan.base.serial.ClassId[] {
                new com.drarovan.base.serial.ClassId(157, "float_core.automation_track_timeline")});
    }
    
}
