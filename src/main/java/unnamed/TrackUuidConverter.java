package unnamed;

import java.util.UUID;

/**
 * Adds a UUID to all tracks.
 */
public class TrackUuidConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    private static final com.drarovan.base.serial.Property uuidPropertyKey =
            new com.drarovan.base.serial.Property((short)2641);
    
    @Override
    protected void convert(ObjectNode input, ObjectNode output) {
        output.add(new UuidElement(uuidPropertyKey, UUID.randomUUID()));
    }

    public TrackUuidConverter () {
        super(56L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId((short) 213, "float_core.effect_track"),
            new com.drarovan.base.serial.ClassId((short) 158, "float_core.master_track"),
            new com.drarovan.base.serial.ClassId((short) 276, "float_core.player_track"),
            new com.drarovan.base.serial.ClassId((short) 477, "float_core.track_group")
        });
    }
}
