/*
 * Moves the checksum of each file or sample reference into a new file_checksum object. The
 * existing checksum element is taken off the node and added to the new object, and that object is
 * stored back on the node under checksum with id 1299. Each node also gets the name "Unnamed
 * sample".
 */
package unnamed;

import com.drarovan.base.serial.file.IncorrectPropertyElementTypeException;
import com.drarovan.base.serial.file.MissingPropertyElementException;

public class FileChecksumConverter extends com.drarovan.base.serial.file.DocumentConverter {

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(ObjectNode document, ObjectNode node) 
            throws IncorrectPropertyElementTypeException, MissingPropertyElementException {
        // Convert file reference and sample reference to refer to a file_checksum

        PropertyElement name = getProperty(node, 
                new com.drarovan.base.serial.Property("checksum"));

        ObjectNode fileChecksum = new ObjectNode(
                new com.drarovan.base.serial.ClassId(482, 
                        "float_core.file_checksum"));
        // The same element instance is moved, so its value reaches file_checksum unchanged.
        node.removeElement(name);
        fileChecksum.add(name);
        node.setObject(new com.drarovan.base.serial.Property("checksum", 1299), fileChecksum);
        node.add(new StringElement(new com.drarovan.base.serial.Property("name", 1298), "Unnamed sample"));
    }

    public FileChecksumConverter() {
        super(26L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(19, "float_core.file_reference"),
            new com.drarovan.base.serial.ClassId(63, "float_core.sample_reference")});
    }
}
