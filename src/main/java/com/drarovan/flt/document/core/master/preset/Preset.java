package com.drarovan.flt.document.core.master.preset;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.vfs2.VFS;

import com.drarovan.flt.document.core.master.device.Device;
import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.ramona.core.ModelObject;

import lombok.SneakyThrows;

/** A preset: a document file whose root is a preset (the type preset). */
public class Preset extends ModelObject {
    /** Reads the preset file; the preset keeps the file it was read from. */
    @SneakyThrows
    public static Preset load(File file) {
        Object preset = FloatFileFormat.getInstance().readFile(file);
        if (!(preset instanceof Preset)) {
            throw new IllegalArgumentException(file + " is not a preset file");
        }
        if (preset instanceof FileBackedPreset) {
            ((FileBackedPreset) preset).setFileObject(VFS.getManager().toFileObject(file));
        }
        return (Preset) preset;
    }

    /** The devices of the chain it is a preset of. */
    public List<Device> getDevices() {
        return devices;
    }

    public void setDevices(List<Device> devices) {
        this.devices = new ArrayList<>(devices);
    }

    private List<Device> devices = new ArrayList<>();
}
