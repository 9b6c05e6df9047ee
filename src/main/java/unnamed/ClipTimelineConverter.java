/*
 * Turns the node referred to by an automation track timeline's clip_timeline into a note clip
 * event timeline. It does this in place, by changing the class id and removing display_settings.
 * Because the referenced node itself is edited, the automation track timeline keeps pointing at
 * the same node.
 */
package unnamed;

import com.drarovan.base.serial.file.BadObjectReferenceException;
import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class ClipTimelineConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode document, ObjectNode node) throws BadObjectReferenceException, 
            IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Turn the clip timeline into a note clip event timeline
        ObjectNode clipTimeline = getReferencedObject(
                node, new com.drarovan.base.serial.Property("clip_timeline", 568), false);
        clipTimeline.setClassId(new com.drarovan.base.serial.ClassId(82, "float_core.note_clip_event_timeline"));
        clipTimeline.removeByName("display_settings");
    }

    public ClipTimelineConverter() {
        super(30L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(157, "float_core.automation_track_timeline")});
    }
}
