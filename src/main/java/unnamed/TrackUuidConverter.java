/*
 * Adds a fresh random UUID under property 2641 to each effect track, master track, player track
 * and track group node, giving each node its own value.
 */
package unnamed;

import java.util.UUID;

/**
 * Adds a UUID to all tracks.
 */
public class TrackUuidConverter extends com.drarovan.base.serial.file.DocumentConverter
{
    /**
     * One property key is shared by all calls; only the UUID is generated per node.
     */
    private static final com.drarovan.base.serial.Property uuidPropertyKey =
            new com.drarovan.base.serial.Property(2641);
    
    @Override
    protected void convert(ObjectNode document, ObjectNode node) {
        node.add(new UuidElement(uuidPropertyKey, UUID.randomUUID()));
    }

    public TrackUuidConverter () {
        super(56L, new com.drarovan.base.serial.ClassId[] {
            new com.drarovan.base.serial.ClassId(213, "float_core.effect_track"),
            new com.drarovan.base.serial.ClassId(158, "float_core.master_track"),
            new com.drarovan.base.serial.ClassId(276, "float_core.player_track"),
            new com.drarovan.base.serial.ClassId(477, "float_core.track_group")
        });
    }
}
