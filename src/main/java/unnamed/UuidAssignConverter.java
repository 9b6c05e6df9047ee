package unnamed;

import java.util.UUID;

/**
 * Assigns a new UUID.
 */
public class UuidAssignConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    @Override
    protected void convert(ObjectNode input, ObjectNode output) {
        output.add(new UuidElement(new com.drarovan.base.serial.Property((short)15), UUID.randomUUID()));
    }

    public UuidAssignConverter() {
        super(1372419611923L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId((short) 557)});
    }
}
