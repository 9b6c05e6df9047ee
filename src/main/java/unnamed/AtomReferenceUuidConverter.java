/*
 * Gives each device or simple atom reference node a fresh random UUID under the UUID property, so
 * references converted together get distinct ids.
 */
package unnamed;

import java.util.UUID;

/**
 * Adds UUIDs to atom references.
 */
public class AtomReferenceUuidConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode document, ObjectNode node) {
        // Assign a new UUID to any atom reference
        node.add(new UuidElement(
                new com.drarovan.base.serial.Property("UUID", 15), UUID.randomUUID()));
    }

    /**
     * Both atom reference classes go through the same rule in convert.
     */
    public AtomReferenceUuidConverter ()
    {
        super(32L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(101, "float_core.device_atom_reference"),
            new com.drarovan.base.serial.ClassId(241, "float_core.simple_atom_reference")
        });
    }
}
