/*
 * Builds device documents from device file metadata. Capacity 0 means loadObject stores nothing,
 * so every get reads the metadata again, and convertOnLoad hands each caller a sealed duplicate.
 * getDevice narrows get's declared exceptions to SerializationException and IOException.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.master.device.DeviceDocument;
import com.drarovan.flt.document.file.FileRef;
import com.drarovan.flt.library.metadata.master.DeviceMetadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import com.drarovan.ramona.serial.InvalidDocumentException;

import java.io.File;
import java.io.IOException;

import lombok.SneakyThrows;

public class DeviceFileCache extends AbstractFileCache {

    public DeviceFileCache(CacheContext context) {
        super(context, true, 0);
    }

    public DeviceDocument getDevice(File file, String refId) throws SerializationException, IOException {
        try {
            return (DeviceDocument) super.get(file, refId);
        }
        catch (SerializationException|IOException e) {
            throw e;
        }
        catch (Exception e) {
            // Any other exception, runtime ones included, is rethrown as IllegalStateException
            // naming its class.
            throw new IllegalStateException("Loading device should not be able to throw exception of type " + e.getClass());
        }
    }
    
    @SneakyThrows
    protected DeviceDocument createDevice(File file, String refId) {
        FileRef fileRef = new FileRef(file, refId);
        final DeviceMetadata metadata;
        try {
            metadata = (DeviceMetadata) MetadataReaders.getReader().read(fileRef, null);
        }
        catch (CouldNotReadMetadataException e) {
            throw new IOException(e);
        }

        // A null device type ends the load with InvalidDocumentException naming the metadata's
        // type id.
        DeviceType deviceType = DeviceType.fromId(metadata.getDeviceTypeId());
        
        if (deviceType != null) {
            DeviceDocument device = DeviceDocument.create(
                    deviceType, metadata.getDeviceId(), metadata.getName(),
                    metadata.getCreator(), metadata.getCategory(), metadata.getDescription());
            // initializeDefaults runs before the setters, so the metadata values below are written
            // after any defaults it sets.
            device.initializeDefaults();
            device.setTags(metadata.getTags());
            device.getSourceFile().set(FileLocation.of(file));
            device.setComment(metadata.getComment());
            device.setPresetCategory(metadata.getPresetCategory());
            device.setKeywords(metadata.getKeywords());
            return device;
        } else {
            throw new InvalidDocumentException("Invalid device type for plugin device: " + metadata.getDeviceTypeId());
        }
    }

    @Override
    protected Object createObject(File file, String refId) {
        return createDevice(file, refId);
    }

    /**
     * Overridden so that every get goes through getDevice's exception handling.
     */
    @Override
    public Object get(File file, String refId) throws SerializationException, IOException {
        return getDevice(file, refId);
    }
}
