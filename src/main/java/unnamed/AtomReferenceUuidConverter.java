package unnamed;

import java.util.UUID;

/**
 * Adds UUIDs to atom references.
 */
public class AtomReferenceUuidConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode input, ObjectNode output) {
        // Assign a new UUID to any atom reference
        output.add(new UuidElement(
                new com.drarovan.base.serial.Property("UUID", (short)15), UUID.randomUUID()));
    }

    public AtomReferenceUuidConverter ()
    {
        super(32L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(101, "float_core.device_atom_reference"),
            new com.drarovan.base.serial.ClassId(241, "float_core.simple_atom_reference")
        });
    }
}
