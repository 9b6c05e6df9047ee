package unnamed;

import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class DeviceSuggestionConverter extends com.drarovan.base.serial.file.DocumentConverter {

    @Override
    protected void convert(ObjectNode input, ObjectNode output) 
            throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        
        final int deviceType = getIntValue(output, new com.drarovan.base.serial.Property("device_type", (short)391));
        boolean suggestForNoteInput = false;
        boolean suggestForAudioInput = false;
        if (deviceType == DeviceType.AUDIO_TO_AUDIO.getId()) {
            suggestForAudioInput = true;
        } else if (deviceType == DeviceType.NOTE_TO_NOTE.getId()) {
            suggestForNoteInput = true;
        }
        output.setBoolean(new com.drarovan.base.serial.Property("suggest_for_note_input", (short)4846), suggestForNoteInput);
        output.setBoolean(new com.drarovan.base.serial.Property("suggest_for_audio_input", (short)4847), suggestForAudioInput);
    }

    public DeviceSuggestionConverter() {
        super(1384554788316L,
              new com.drarovan.base.serial.ClassId[] {
                 new com.drarovan.base.serial.ClassId((short) 151)
              });
    }
}
