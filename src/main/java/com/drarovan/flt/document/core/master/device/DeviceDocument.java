package com.drarovan.flt.document.core.master.device;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import com.drarovan.ramona.core.ModelObject;
import unnamed.DeviceType;
import unnamed.FileLocation;
import unnamed.ObjectTypes;

/**
 * The document of a device: read from a device file (the type device, whose field is the id), or made from the
 * metadata of a plug-in's file (create).
 */
public class DeviceDocument extends ModelObject {
    public static DeviceDocument create(DeviceType type, String id, String name, String creator, String category,
            String description) {
        DeviceDocument device = (DeviceDocument) ObjectTypes.deviceType().create();
        device.type = type;
        device.id = id;
        device.name = name;
        device.creator = creator;
        device.category = category;
        device.description = description;
        return device;
    }

    /** Gives what a plug-in's metadata may leave out its first value: no tags, no keywords, no comment. */
    public void initializeDefaults() {
        tags = List.of();
        keywords = List.of();
        comment = "";
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /** The device's UUID, which follows from its id. */
    public UUID getUuid() {
        return UUID.nameUUIDFromBytes(id.getBytes(StandardCharsets.UTF_8));
    }

    public AtomicReference<FileLocation> getSourceFile() {
        return sourceFile;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setPresetCategory(String presetCategory) {
        this.presetCategory = presetCategory;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "device " + id + (type != null ? " " + type.name().toLowerCase() + " " + name + " by " + creator + " ("
            + category + ", " + presetCategory + "): " + description + ", tags " + tags + ", keywords " + keywords
            + ", " + comment + ", from " + sourceFile.get() : "");
    }

    private DeviceType type;
    private String id;
    private String name;
    private String creator;
    private String category;
    private String description;
    private List<String> tags;
    private String comment;
    private String presetCategory;
    private List<String> keywords;
    private final AtomicReference<FileLocation> sourceFile = new AtomicReference<>();
}
