package unnamed;

import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class FileChecksumConverter extends com.drarovan.base.serial.file.DocumentConverter {

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(ObjectNode input, ObjectNode output) 
            throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Convert file reference and sample reference to refer to a file_checksum

        PropertyElement name = getProperty(output, 
                new com.drarovan.base.serial.Property("checksum"));

        ObjectNode fileChecksum = new ObjectNode(
                new com.drarovan.base.serial.ClassId(482, 
                        "float_core.file_checksum"));
        output.removeElement(name);
        fileChecksum.add(name);
        output.setObject(new com.drarovan.base.serial.Property("checksum", (short)1299), fileChecksum);
        output.add(new StringElement(new com.drarovan.base.serial.Property("name", (short)1298), "Unnamed sample"));
    }

    public FileChecksumConverter() {
        super(26L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId((short)19, "float_core.file_reference"),
            new com.drarovan.base.serial.ClassId((short)63, "float_core.sample_reference")});
    }
}
