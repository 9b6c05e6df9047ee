/*
 * Holds one instance of each registered type, and builds the whole set in its constructor through
 * field initializers. Each initializer passes its type through add, so the types list follows the
 * fields' declaration order. create makes a fresh registry and publishes it in the static field,
 * then runs the two phases over that list. Many types are anonymous subclasses: initialize
 * registers fields and commands, registerType links a super type, and createContainer supplies the
 * concrete object that ObjectType.create needs. The static accessors read the published registry,
 * so calling one before create throws a NullPointerException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.drarovan.base.serial.ClassId;
import com.drarovan.flt.document.core.master.device.ColorParameter;
import com.drarovan.flt.document.core.master.device.DeviceDocument;
import com.drarovan.flt.document.core.master.device.PluginDevice;
import com.drarovan.flt.document.core.master.device.PluginProgram;
import com.drarovan.flt.document.core.master.device.QuantizationStepCountParameter;
import com.drarovan.flt.document.core.master.device.SelectedProgramIndexParameter;
import com.drarovan.flt.document.core.master.device.SelectedProgramParameter;
import com.drarovan.flt.document.core.master.device.SetCurrentProgramFromEngineCommand;
import com.drarovan.flt.document.core.master.device.SetHasEditorCommand;
import com.drarovan.flt.document.core.master.device.SetKeyNamesCommand;
import com.drarovan.flt.document.core.master.device.SetParameterDisplayCommand;
import com.drarovan.flt.document.core.master.device.SetParameterValueCommand;
import com.drarovan.flt.document.core.master.preset.FileBackedPreset;
import com.drarovan.flt.document.core.master.preset.Preset;
import com.drarovan.ramona.core.ModelObject;

/**
 * The registry of types. Made at start-up (Application), it creates every type once, then runs the registerType
 * phase and the initialize phase of each object type; the static accessors reach the registry made last.
 * The files name only some of the types (engine_state 915, container_file_reference 1190, file_checksum 482); the names of the others
 * are this code's own, and their ids, which only the file format would use, are left at 0.
 */
public class ObjectTypes {
   public static ObjectTypes create() {
      // The registry is published before either phase runs. Any code run during the phases that
      // goes through the static accessors therefore gets this new registry and not the one made
      // before. A second call replaces every type object, and callers that kept types from the old
      // registry keep the old objects.
      instance = new ObjectTypes();
      // Every registerType runs before any initialize, so all the super-type links are in place
      // before any type adds its fields. The links are libraryLocation to indexedFile,
      // quantizedDevice to coloredDevice and pluginDevice to quantizedDevice. Both loops follow
      // the order of the types list.
      for (ObjectType type : instance.types) {
         type.registerType();
      }
      for (ObjectType type : instance.types) {
         type.initialize();
      }
      return instance;
   }

   public static ObjectTypes instance() {
      // Null until create has run once.
      return instance;
   }

   public static ObjectType baseContainerType() {
      return instance.baseContainer;
   }

   public static FileReferenceContainerType fileReferenceContainer() {
      return instance.fileReferenceContainer;
   }

   public static ObjectType fileItemReference() {
      return instance.fileItemReference;
   }

   public static ObjectType hardwareConfigurationType() {
      return instance.hardwareConfiguration;
   }

   public static ObjectType audioSourceType() {
      return instance.audioSource;
   }

   public static ObjectType noteDestinationType() {
      return instance.noteDestination;
   }

   /** The type of the slot containers. */
   public static ObjectType slotContainerType() {
      return instance.slotContainer;
   }

   /** The type of the slots. */
   public static ObjectType slotType() {
      return instance.slot;
   }

   /** The type of the matrix view state. */
   public static ObjectType matrixStateType() {
      return instance.matrixState;
   }

   /** The type of the objects that take begin_adjust_event_end. */
   public static ObjectType adjustEventHandlerType() {
      return instance.adjustEventHandler;
   }

   /** The type of the launcher clips' properties. */
   public static LauncherClipProperties launcherClipProperties() {
      return instance.launcherClipProperties;
   }

   /** The document type (float_document 46): the type of the root object, the document. */
   public static FloatDocument floatDocumentType() {
      return instance.floatDocument;
   }

   /** The super type of the document type, which the files don't name. */
   public static ObjectType documentType() {
      return instance.document;
   }

   /** The type of the library's folders. */
   public static ObjectType getLibraryLocationType() {
      return instance.libraryLocation;
   }

   public static ObjectType getIndexedFileType() {
      return instance.indexedFile;
   }

   /** The type of the library's search state. */
   public static ObjectType getSearchStateType() {
      return instance.searchState;
   }

   /** The type of the metadata of a file of the library index. */
   public static ObjectType getFileMetadataType() {
      return instance.fileMetadata;
   }

   /** The type of the file checksums (file_checksum 482). */
   public static FileChecksumModule fileChecksumModule() {
      return instance.fileChecksumModule;
   }

   /** The types of the roots of the document files that the caches read. */
   public static ObjectType deviceMappingType() {
      return instance.deviceMapping;
   }

   public static ObjectType multisampleType() {
      return instance.multisample;
   }

   public static ObjectType presetType() {
      return instance.preset;
   }

   public static ObjectType deviceType() {
      return instance.device;
   }

   /** The types of the devices with a colour, with quantization steps, of the plug-ins, of their programs. */
   public static ObjectType coloredDevice() {
      return instance.coloredDevice;
   }

   public static ObjectType quantizedDevice() {
      return instance.quantizedDevice;
   }

   public static ObjectType pluginDevice() {
      return instance.pluginDevice;
   }

   public static ObjectType pluginProgram() {
      return instance.pluginProgram;
   }

   /** The types of the arranger's selections: of clips, of the notes of clips, and their parents. */
   public static ObjectType clipSelectionParentType() {
      return instance.clipSelectionParent;
   }

   public static ArrangerClipSelectionType clipSelectionType() {
      return instance.clipSelection;
   }

   public static ObjectType noteEditorSelectionParentType() {
      return instance.noteEditorSelectionParent;
   }

   public static ArrangerClipNoteEditorSelectionType clipNoteEditorSelectionType() {
      return instance.clipNoteEditorSelection;
   }

   /** The types of the arranger note editor and of its selection layers. */
   public static ArrangerNoteEditorType noteEditorType() {
      return instance.noteEditor;
   }

   public static NoteEditorLayerSelection noteEditorLayerSelection() {
      return instance.noteEditorLayerSelection;
   }

   /** What the selection layers select in: the program's selection. */
   public static ModelObject selectionTarget() {
      // Reads SelectionHelper and not the registry, so unlike the other accessors it does not
      // depend on create having run.
      return SelectionHelper.getSelection();
   }

   /** The type of the styles of the editors' cursors. */
   public static ValueType cursorStyleType() {
      return instance.cursorStyle;
   }

   /** The type of the class id: by its number where the type has one, else by its name; null if none. */
   public static ObjectType getType(ClassId classId) {
      // This is a linear scan in the order of the types list, and the first match wins. A type
      // with a nonzero id is matched only by number and never by name, and a type with id 0 only
      // by name. For example, a ClassId named "slot" finds the slot type whatever number it
      // carries. Types left out of the list, such as engineState and cursorStyle, are never found.
      for (ObjectType type : instance.types) {
         if (type.getId() != 0 ? type.getId() == classId.getId() : type.getName().equals(classId.getName())) {
            return type;
         }
      }
      return null;
   }

   public EngineState getEngineStateType() {
      // engineState is made with new and not add, so it is in neither phase and getType cannot
      // reach it; this getter is the only way to it.
      return engineState;
   }

   public List<ObjectType> getTypes() {
      return Collections.unmodifiableList(types);
   }

   /**
    * Protected, so outside a subclass only create makes a registry. When the constructor body
    * runs, every field initializer below has already built and listed its type.
    */
   protected ObjectTypes() {
   }

   private <T extends ObjectType> T add(T type) {
      // Appends the type and returns the same object, so one initializer both stores the type in
      // its field and lists it. The list order is the declaration order of the fields below.
      types.add(type);
      return type;
   }

   private static ObjectTypes instance;

   /**
    * This must be declared before every initializer that calls add. Initializers run in textual
    * order, and add would otherwise reach a null list.
    */
   private final List<ObjectType> types = new ArrayList<>();
   private final EngineState engineState = new EngineState();
   /**
    * A type such as this one, with no createContainer override, makes no objects: create on it
    * throws UnsupportedOperationException.
    */
   private final ObjectType baseContainer = add(new ObjectType("container", 0));
   private final FileReferenceContainerType fileReferenceContainer = add(new FileReferenceContainerType());
   private final ObjectType fileItemReference = add(new ObjectType("file_item_reference", 0));
   private final ObjectType audioSource = add(new ObjectType("hardware_audio_source", 0));
   private final ObjectType noteDestination = add(new ObjectType("hardware_note_destination", 0));
   private final ObjectType slot = add(new ObjectType("slot", 0));
   private final LauncherClipProperties launcherClipProperties = add(new LauncherClipProperties());
   private final ObjectType document = add(new ObjectType("document", 0));
   private final FloatDocument floatDocument = add(new FloatDocument());
   private final FileChecksumModule fileChecksumModule = add(new FileChecksumModule());

   /**
    * initialize registers the two hardware fields. createContainer makes create on this type
    * return a HardwareConfiguration that those fields then initialise.
    */
   private final ObjectType hardwareConfiguration = add(new ObjectType("hardware_configuration", 0) {
      @Override
      public void initialize() {
         addField(new HardwareAudioSourceType());
         addField(new HardwareNoteDestinationType());
      }

      @Override
      protected ModelObject createContainer() {
         return new HardwareConfiguration();
      }
   });

   /**
    * The slot container gets the slot lists through its two fields, and createContainer gives the
    * SlotContainer object they are set on.
    */
   private final ObjectType slotContainer = add(new ObjectType("slot_container", 0) {
      @Override
      public void initialize() {
         addField(new Slots());
         addField(new PreviewSlots());
      }

      @Override
      protected ModelObject createContainer() {
         return new SlotContainer();
      }
   });

   /**
    * The four matrix view fields are registered in this order. getFields lists them in the same
    * order, and create initialises them in that order.
    */
   private final ObjectType matrixState = add(new ObjectType("matrix_state", 0) {
      @Override
      public void initialize() {
         addField(new MatrixScrollPosition());
         addField(new TrackScrollPosition());
         addField(new MatrixTimelineSplitterPosition());
         addField(new ShouldFollowArrangerPlayhead());
      }

      @Override
      protected ModelObject createContainer() {
         return new MatrixState();
      }
   });

   /**
    * This type only supplies a command, which execute finds through getCommand. It has no
    * createContainer, so create on it throws.
    */
   private final ObjectType adjustEventHandler = add(new ObjectType("adjust_event_handler", 0) {
      @Override
      public void initialize() {
         addCommand(new BeginAdjustEventCommand());
      }
   });

   private final ObjectType indexedFile = add(new ObjectType("indexed_file", 0) {
      @Override
      public void initialize() {
         addField(new MimeTypeProperty());
      }
   });

   /**
    * registerType reads the indexedFile field when it runs, which is after every initializer has
    * finished, so the field is set. getFields therefore gives MimeTypeProperty first, then the
    * three fields below. getCommand looks up the crawling and monitoring commands here before it
    * falls back to indexedFile.
    */
   private final ObjectType libraryLocation = add(new ObjectType("library_location", 0) {
      @Override
      public void registerType() {
         setSuperType(indexedFile);
      }

      @Override
      public void initialize() {
         addField(new LabelProperty());
         addField(new RoleProperty());
         addField(new LibraryPathProperty());
         addCommand(new StartCrawlingCommand());
         addCommand(new StopCrawlingCommand());
         addCommand(new StartMonitoringCommand());
         addCommand(new StopMonitoringCommand());
      }

      @Override
      protected ModelObject createContainer() {
         return new LibraryLocation();
      }
   });

   private final ObjectType searchState = add(new ObjectType("search_state", 0) {
      @Override
      public void initialize() {
         addField(new SearchStringParameter());
         addField(new SelectedMetadataParameter());
      }

      @Override
      protected ModelObject createContainer() {
         return new SearchState();
      }
   });

   private final ObjectType fileMetadata = add(new ObjectType("file_metadata", 0));

   /**
    * This type is the root of a chain: pluginDevice extends quantizedDevice, which extends
    * coloredDevice. getFields on pluginDevice yields, in order, the colour, the quantization step
    * count, the selected program index and the selected program.
    */
   private final ObjectType coloredDevice = add(new ObjectType("colored_device", 0) {
      @Override
      public void initialize() {
         addField(new ColorParameter());
      }
   });

   /**
    * Adds only the step count field, and inherits the colour field through the super type linked
    * during registerType.
    */
   private final ObjectType quantizedDevice = add(new ObjectType("quantized_device", 0) {
      @Override
      public void registerType() {
         setSuperType(coloredDevice);
      }

      @Override
      public void initialize() {
         addField(new QuantizationStepCountParameter());
      }
   });

   /**
    * The five commands are registered only on this type, so getCommand on quantizedDevice or
    * coloredDevice does not find them. createContainer gives the PluginDevice that create
    * initialises with the whole inherited field list.
    */
   private final ObjectType pluginDevice = add(new ObjectType("plugin_device", 0) {
      @Override
      public void registerType() {
         setSuperType(quantizedDevice);
      }

      @Override
      public void initialize() {
         addField(new SelectedProgramIndexParameter());
         addField(new SelectedProgramParameter());
         addCommand(new SetCurrentProgramFromEngineCommand());
         addCommand(new SetHasEditorCommand());
         addCommand(new SetKeyNamesCommand());
         addCommand(new SetParameterDisplayCommand());
         addCommand(new SetParameterValueCommand());
      }

      @Override
      protected ModelObject createContainer() {
         return new PluginDevice();
      }
   });

   /**
    * This type registers no fields of its own, so create only makes the PluginProgram and
    * completes it.
    */
   private final ObjectType pluginProgram = add(new ObjectType("plugin_program", 0) {
      @Override
      protected ModelObject createContainer() {
         return new PluginProgram();
      }
   });

   private final ObjectType clipSelectionParent = add(new ObjectType("clip_selection", 0));
   private final ArrangerClipSelectionType clipSelection = add(new ArrangerClipSelectionType());
   private final ObjectType noteEditorSelectionParent = add(new ObjectType("note_editor_selection", 0));
   private final ArrangerClipNoteEditorSelectionType clipNoteEditorSelection = add(new ArrangerClipNoteEditorSelectionType());
   private final ArrangerNoteEditorType noteEditor = add(new ArrangerNoteEditorType());
   private final NoteEditorLayerSelection noteEditorLayerSelection = add(new NoteEditorLayerSelection());
   /**
    * Made with new and not add, so this enum type is not in the types list, takes part in neither
    * phase and is not found by getType.
    */
   private final EnumType cursorStyle = new EnumType("cursor_style", 0);

   private final ObjectType deviceMapping = add(new ObjectType("device_mapping", 0) {
      @Override
      protected ModelObject createContainer() {
         return new DeviceMapping();
      }
   });

   private final ObjectType multisample = add(new ObjectType("multisample", 0) {
      @Override
      protected ModelObject createContainer() {
         return new Multisample();
      }
   });

   private final ObjectType preset = add(new ObjectType("preset", 0) {
      /** The devices of the chain the preset was saved of. */
      @Override
      public void initialize() {
         // The value is read and written only through Preset's getDevices and setDevices, on
         // objects cast to Preset. copyOf on this type passes getValueObject's result straight to
         // setValueObject on the new preset.
         addField(new Field("devices", 0) {
            @Override
            public ValueType getOwnerType() {
               // presetType is read when this method is called, so it returns the preset type of
               // whichever registry was published last.
               return presetType();
            }

            @Override
            public Object getValueObject(ModelObject object) {
               return ((Preset) object).getDevices();
            }

            @Override
            public void setValueObject(ModelObject object, Object value) {
               ((Preset) object).setDevices((List) value);
            }
         });
      }

      @Override
      protected ModelObject createContainer() {
         return new FileBackedPreset();
      }
   });

   private final ObjectType device = add(new ObjectType("device", 0) {
      @Override
      public void initialize() {
         // The value goes through DeviceDocument's setId and getId, and the owner type is fetched
         // through the static accessor each time it is asked for. The constructor's other
         // arguments are passed to StringParameter as they stand.
         addField(new StringParameter("id", 0, false, null, null, 0, Integer.MAX_VALUE) {
            @Override
            public void assignValue(ModelObject object, String value) {
               ((DeviceDocument) object).setId(value);
            }

            @Override
            public Object getValue(ModelObject object) {
               return ((DeviceDocument) object).getId();
            }

            @Override
            public ValueType getOwnerType() {
               return deviceType();
            }
         });
      }

      @Override
      protected ModelObject createContainer() {
         return new DeviceDocument();
      }
   });
}
