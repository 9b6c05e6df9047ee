package com.drarovan.flt.document.file;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import com.drarovan.base.io.ZipArchiveWriter;
import com.drarovan.base.io.ZipEntrySource;
import com.drarovan.base.serial.ClassId;
import com.drarovan.base.serial.Property;
import com.drarovan.base.serial.SerializationException;
import com.drarovan.base.serial.file.DocumentConverter;
import com.drarovan.base.serial.file.FileHeader;
import com.drarovan.base.serial.file.InvalidFileHeaderException;
import com.drarovan.ramona.core.ModelObject;
import unnamed.AtomReferenceUuidConverter;
import unnamed.AudioNoteEventConverter;
import unnamed.AutomationAtomReferenceConverter;
import unnamed.AutomationClipEventTimelineConverter;
import unnamed.AutomationLaneConverter;
import unnamed.AutomationPowerConverter;
import unnamed.ClipTimelineConverter;
import unnamed.ConstantPropertyConverter;
import unnamed.DecimalValueTypeConverter;
import unnamed.DetailEditSettingsFormat;
import unnamed.DeviceContentsConverter;
import unnamed.DeviceSuggestionConverter;
import unnamed.Field;
import unnamed.FileChecksumConverter;
import unnamed.GenericModulePresetFormat;
import unnamed.ListElement;
import unnamed.ObjectItem;
import unnamed.ObjectNode;
import unnamed.ObjectType;
import unnamed.ObjectTypes;
import unnamed.PluginDevicePresetFormat;
import unnamed.PropertyElement;
import unnamed.ReferenceElement;
import unnamed.TrackUuidConverter;
import unnamed.UuidAssignConverter;

import lombok.SneakyThrows;

/**
 * The document files: a header (the format's name and the version the file was written at), then the object tree in
 * its text form (TreeText), then the resources attached to the file, if any, as a zip archive. Reading a file upgrades
 * its tree with each converter newer than the file, oldest first; the version of the newest is the current one.
 */
public final class FloatFileFormat {
    public static final String NAME = "float-document";

    /** Each converter of the document files, once. */
    private static final List<DocumentConverter> CONVERTERS = new ArrayList<>(List.of(
        new DecimalValueTypeConverter(), new DeviceContentsConverter(), new GenericModulePresetFormat(),
        new AutomationClipEventTimelineConverter(), new FileChecksumConverter(), new ClipTimelineConverter(),
        new AutomationAtomReferenceConverter(), new AtomReferenceUuidConverter(), new AutomationLaneConverter(),
        new TrackUuidConverter(), new PluginDevicePresetFormat(), new AudioNoteEventConverter(),
        new DetailEditSettingsFormat(), new ConstantPropertyConverter(), new UuidAssignConverter(),
        new AutomationPowerConverter(), new DeviceSuggestionConverter()));

    static {
        CONVERTERS.sort(Comparator.comparingLong(DocumentConverter::getVersion));
    }

    /** How much of a file's text its root class may take. */
    private static final int MAX_ROOT_CLASS = 256;

    private static final FloatFileFormat INSTANCE = new FloatFileFormat();

    public static FloatFileFormat getInstance() {
        return INSTANCE;
    }

    /** The version files are written at: that of the newest converter. */
    public long getVersion() {
        return CONVERTERS.get(CONVERTERS.size() - 1).getVersion();
    }

    /** The file of the object: its tree is the object's type's class id, with each field that holds a value. */
    public byte[] write(final ModelObject object) {
        return write(toTree(object));
    }

    public byte[] write(final ObjectNode tree) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            new FileHeader(NAME, getVersion(), 0).write(out);
            out.write(TreeText.write(tree).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** Reads the file, of any version, and upgrades its tree to the current version. */
    public Contents read(final File file) throws SerializationException, IOException {
        final byte[] bytes = Files.readAllBytes(file.toPath());
        final FileHeader header = FileHeader.read(new ByteArrayInputStream(bytes));
        if (!header.getFormat().equals(NAME) || header.getResources() != 0
            && (header.getResources() < header.getLength() || header.getResources() > bytes.length)) {
            throw new InvalidFileHeaderException(file + " is not a document file");
        }
        final int end = header.getResources() != 0 ? (int) header.getResources() : bytes.length;
        final ObjectNode tree = TreeText.read(new String(bytes, header.getLength(), end - header.getLength(),
            StandardCharsets.UTF_8));
        for (final DocumentConverter converter : CONVERTERS) {
            if (converter.getVersion() > header.getVersion()) {
                converter.convertDocument(tree);
            }
        }
        final Map<String, byte[]> resources = new LinkedHashMap<>();
        final ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes, end, bytes.length - end));
        for (ZipEntry entry = zip.getNextEntry(); entry != null; entry = zip.getNextEntry()) {
            resources.put(entry.getName(), zip.readAllBytes());
        }
        return new Contents(tree, toObject(tree, new HashMap<>()), resources);
    }

    /** The object of the file's root (see read); null where ObjectTypes knows no type for its class. */
    @SneakyThrows
    public Object readFile(final File file) {
        return read(file).getObject();
    }

    /** The class of the root of the document file; null for a file that is not a document file. */
    public ClassId readRootClass(final File file) {
        try (InputStream in = new FileInputStream(file)) {
            if (!FileHeader.read(in).getFormat().equals(NAME)) {
                return null;
            }
            return TreeText.readClassId(new String(in.readNBytes(MAX_ROOT_CLASS), StandardCharsets.UTF_8));
        } catch (IOException | SerializationException e) {
            return null;
        }
    }

    /** What a file gave: its tree, the object of the tree's root where ObjectTypes knows its class, its resources. */
    public static final class Contents {
        Contents(final ObjectNode tree, final ModelObject object, final Map<String, byte[]> resources) {
            this.tree = tree;
            this.object = object;
            this.resources = resources;
        }

        public ObjectNode getTree() {
            return tree;
        }

        public ModelObject getObject() {
            return object;
        }

        public List<String> getResources() {
            return new ArrayList<>(resources.keySet());
        }

        /** The resources as an archive, to attach to another file (ResourceAttacher). */
        public ZipArchiveWriter getResourceArchive() {
            final ZipArchiveWriter archive = new ZipArchiveWriter();
            resources.forEach((name, data) -> archive.addEntry(new ZipEntrySource(name) {
                @Override
                public InputStream openStream() {
                    return new ByteArrayInputStream(data);
                }
            }));
            return archive;
        }

        private final ObjectNode tree;
        private final ModelObject object;
        private final Map<String, byte[]> resources;
    }

    /** The tree of the object: its type's class id, with each field that holds a value; child objects nested. */
    public ObjectNode toTree(final ModelObject object) {
        return toTree(object, new HashMap<>());
    }

    private ObjectNode toTree(final ModelObject object, final Map<ModelObject, ObjectNode> made) {
        ObjectNode node = made.get(object);
        if (node == null) {
            final ObjectType type = object.getObjectType();
            node = new ObjectNode(new ClassId(type.getId(), type.getName()));
            made.put(object, node);
            for (final Field field : type.getFields()) {
                final Object value = field.getValueObject(object);
                final Property property = new Property(field.getName(), field.getId());
                if (value instanceof List) {
                    final ListElement list = new ListElement(property);
                    for (final Object item : (List) value) {
                        list.addItem(new ObjectItem(toTree((ModelObject) item, made)));
                    }
                    node.add(list);
                } else if (value instanceof ModelObject) {
                    node.setObject(property, toTree((ModelObject) value, made));
                } else if (value != null) {
                    node.add(new PropertyElement(property, value));
                }
            }
        }
        return node;
    }

    /** The object of the node, its fields set from the node's elements; null where ObjectTypes can't make one. */
    private ModelObject toObject(final ObjectNode node, final Map<ObjectNode, ModelObject> made) {
        if (node == null || made.containsKey(node)) {
            return node != null ? made.get(node) : null;
        }
        final ObjectType type = ObjectTypes.getType(node.getClassId());
        if (type == null) {
            return null;
        }
        final ModelObject object;
        try {
            object = type.create();
        } catch (UnsupportedOperationException e) {
            return null;
        }
        made.put(node, object);
        for (final Field field : type.getFields()) {
            final PropertyElement element = node.getField(new Property(field.getName(), field.getId()));
            if (element instanceof ListElement) {
                final List<ModelObject> list = new ArrayList<>();
                for (final Object item : ((ListElement) element).getItems()) {
                    list.add(toObject(((ObjectItem) item).getObject(), made));
                }
                field.setValueObject(object, list);
            } else if (element instanceof ReferenceElement) {
                final ObjectItem target = ((ReferenceElement) element).getTarget();
                field.setValueObject(object, toObject(target != null ? target.getObject() : null, made));
            } else if (element != null) {
                field.setValueObject(object, element.getValue());
            }
        }
        return object;
    }
}
