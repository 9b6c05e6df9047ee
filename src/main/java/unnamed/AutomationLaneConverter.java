package unnamed;

public class AutomationLaneConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode input, ObjectNode output) {
        output.removeProperty(new com.drarovan.base.serial.Property("arrangement_clip_automation_timelines", (short)1215));
        output.removeProperty(new com.drarovan.base.serial.Property("matrix_clip_automation_timelines", (short)1216));
    }
    
    public AutomationLaneConverter() {
        super(43L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(271, "float_core.automation_lane")
        });
    }
}
