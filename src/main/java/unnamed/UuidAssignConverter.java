/*
 * Adds a new random UUID under property 15 to each node of class 557, generating a separate one
 * for every node converted.
 */
package unnamed;

import java.util.UUID;

/**
 * Assigns a new UUID.
 */
public class UuidAssignConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode document, ObjectNode node) {
        node.add(new UuidElement(new com.drarovan.base.serial.Property(15), UUID.randomUUID()));
    }

    public UuidAssignConverter() {
        super(1372419611923L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(557)});
    }
}
