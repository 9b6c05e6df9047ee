/*
 * Sets sample_start_time to 0.0 and sample_stop_time to 1.0 on every audio note event node, using
 * the same two fixed values for each node.
 */
package unnamed;

/**
 * Adds a default sample_start_time and sample_stop_time value to all audio note events. 
 */
public class AudioNoteEventConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode document, ObjectNode node) {
        node.setDouble(new com.drarovan.base.serial.Property("sample_start_time", 3076), 0.0);
        node.setDouble(new com.drarovan.base.serial.Property("sample_stop_time", 3077), 1.0);
    }

    public AudioNoteEventConverter() {
        super(1347637797897L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(212, "float_core.audio_note_event")});
    }
}
