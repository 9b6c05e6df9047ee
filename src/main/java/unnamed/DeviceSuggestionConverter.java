/*
 * Sets two suggestion flags on each device node from its device_type. Audio-to-audio devices are
 * suggested for audio input, note-to-note devices for note input, and every other type gets both
 * flags false. Both properties are written for every node.
 */
package unnamed;

import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class DeviceSuggestionConverter extends com.drarovan.base.serial.file.DocumentConverter {

    @Override
    protected void convert(ObjectNode document, ObjectNode node) 
            throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        
        final int deviceType = getIntValue(node, new com.drarovan.base.serial.Property("device_type", 391));
        // Example: a device type matching neither id, such as an audio-to-note device, keeps both
        // flags false.
        boolean suggestForNoteInput = false;
        boolean suggestForAudioInput = false;
        if (deviceType == DeviceType.AUDIO_TO_AUDIO.getId()) {
            suggestForAudioInput = true;
        } else if (deviceType == DeviceType.NOTE_TO_NOTE.getId()) {
            suggestForNoteInput = true;
        }
        node.setBoolean(new com.drarovan.base.serial.Property("suggest_for_note_input", 4846), suggestForNoteInput);
        node.setBoolean(new com.drarovan.base.serial.Property("suggest_for_audio_input", 4847), suggestForAudioInput);
    }

    public DeviceSuggestionConverter() {
        super(1384554788316L,
              new com.drarovan.base.serial.ClassId[] {
                 new com.drarovan.base.serial.ClassId(151)
              });
    }
}
