package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Queue;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;

/**
 * The program's file caches, made by the Application at start-up on its task queue, with the folders and the error
 * messages that they use. Settings: presets.primary and presets.secondary, the preset folders (by default
 * ~/.drarovan/presets and ~/.drarovan/factory-presets).
 */
public final class AppRegistry {
   /** Makes the caches on the task queue; the static accessors reach the registry made last. */
   public static AppRegistry create(CacheContext context) {
      instance = new AppRegistry(context);
      return instance;
   }

   public static AppRegistry getInstance() {
      return instance;
   }

   public static MappingCache mappingCache() {
      return instance.mappingCache;
   }

   public static DeviceFileCache deviceFileCache() {
      return instance.deviceFileCache;
   }

   public static DeviceCache deviceCache() {
      return instance.deviceCache;
   }

   public static DocumentFileCache documentFileCache() {
      return instance.documentFileCache;
   }

   public static PresetLoader presetLoader() {
      return instance.presetLoader;
   }

   public static GenericFileCache genericFileCache() {
      return instance.genericFileCache;
   }

   public static DocumentLoader documentLoader() {
      return instance.documentLoader;
   }

   public static AudioFileCache audioFileCache() {
      return instance.audioFileCache;
   }

   public static MultisampleCache multisampleCache() {
      return instance.multisampleCache;
   }

   /** Records the id of a device read from its file. */
   public void register(String deviceId) {
      registeredDevices.add(deviceId);
   }

   /**
    * The file of the device with that UUID. Device files are found through the program's device index, which is not
    * part of this code: no device is found.
    */
   public static File getDeviceFile(UUID uuid) throws DeviceNotFoundException {
      throw new DeviceNotFoundException();
   }

   public static File getPrimaryPresetDir() {
      return folder("presets.primary", "presets");
   }

   public static File getSecondaryPresetDir() {
      return folder("presets.secondary", "factory-presets");
   }

   /** Shows the error message, by its key and arguments. */
   public static void showError(String key, Object[] arguments) {
      show("error: " + key + " " + Arrays.toString(arguments));
   }

   /** Shows the message (an error, a script's output): the console prints it after the word it came during. */
   public static void show(String message) {
      messages.add(message);
   }

   /** The oldest message shown and not yet printed, or null. */
   public static String takeMessage() {
      return messages.poll();
   }

   private static File folder(String setting, String name) {
      return new File(System.getProperty(setting, new File(System.getProperty("user.home"), ".drarovan/" + name).getPath()));
   }

   private AppRegistry(CacheContext context) {
      mappingCache = new MappingCache(context, EXPIRY);
      deviceFileCache = new DeviceFileCache(context);
      deviceCache = new DeviceCache(context, EXPIRY);
      documentFileCache = new DocumentFileCache(context);
      presetLoader = new PresetLoader(context, EXPIRY);
      genericFileCache = new GenericFileCache(context, CAPACITY);
      documentLoader = new DocumentLoader(context, EXPIRY, 0);
      audioFileCache = new AudioFileCache(context, CAPACITY);
      multisampleCache = new MultisampleCache(context, EXPIRY);
   }

   /** How long the caches that expire keep an entry: five minutes. */
   private static final int EXPIRY = 5 * 60 * 1000;
   /** How many entries the caches that don't expire keep. */
   private static final int CAPACITY = 64;

   private static AppRegistry instance;
   private static final Queue<String> messages = new ConcurrentLinkedQueue<>();

   private final MappingCache mappingCache;
   private final DeviceFileCache deviceFileCache;
   private final DeviceCache deviceCache;
   private final DocumentFileCache documentFileCache;
   private final PresetLoader presetLoader;
   private final GenericFileCache genericFileCache;
   private final DocumentLoader documentLoader;
   private final AudioFileCache audioFileCache;
   private final MultisampleCache multisampleCache;
   private final Set<String> registeredDevices = ConcurrentHashMap.newKeySet();
}
