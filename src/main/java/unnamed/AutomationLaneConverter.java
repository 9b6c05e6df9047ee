/*
 * Removes the arrangement and matrix clip automation timeline properties from each automation lane
 * node and leaves its other properties as they were.
 */
package unnamed;

public class AutomationLaneConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode document, ObjectNode node) {
        node.removeProperty(new com.drarovan.base.serial.Property("arrangement_clip_automation_timelines", 1215));
        node.removeProperty(new com.drarovan.base.serial.Property("matrix_clip_automation_timelines", 1216));
    }
    
    public AutomationLaneConverter() {
        super(43L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(271, "float_core.automation_lane")
        });
    }
}
