/*
 * Caches device documents read from files and keeps a second map from device UUID to the loaded
 * document. The two stay in step through the onLoaded and onEvicted overrides. Lookups by UUID
 * check that map first. Otherwise they resolve the device file through AppRegistry and go through
 * the file cache with an empty reference id. Each read of a device file also registers the device
 * id with AppRegistry.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.master.device.DeviceDocument;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.file.FloatFileFormat;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The device cache is used to map device uids to device objects.
 */
public class DeviceCache extends AbstractFileCache
{
   public DeviceCache(CacheContext context, int expiryMillis) {
      super(context, true, UNBOUNDED, expiryMillis) ;
   }
   
   public DeviceDocument getDevice(File file, String refId)
      throws SerializationException, IOException
   {
      // Narrows the broad exception of super.get to the two checked types. Anything else is
      // wrapped in IllegalStateException, so callers handle only serialization and I/O errors.
      try {
         return (DeviceDocument)super.get(file, refId) ;
      } catch (SerializationException ex) {
         throw ex ;
      } catch (IOException ex) {
         throw ex ;
      } catch (Exception ex) {
         throw new IllegalStateException(
            "Loading device should not be able to " +
            "throw exception of type " + ex.getClass()) ;
      }
   }
   
   protected DeviceDocument createDevice(File file, String refId) {
      // Registration runs on every read of a device file, right after parsing and before the
      // document is returned.
      DeviceDocument device = 
         (DeviceDocument)FloatFileFormat.getInstance().readFile(file);
      // register it!
      AppRegistry.getInstance().register(device.getId()) ;
      return device ;
   }
   
   /**
    * We support getting devices based on their uuid.
    */
   public DeviceDocument getDevice(UUID uuid) 
         throws SerializationException, DeviceNotFoundException, IOException {
      assert uuid != null ;
      DeviceDocument cached ;
      synchronized(devicesByUuid) {
         cached = (DeviceDocument)devicesByUuid.get(uuid) ;
      }
      // A hit skips the file lookup and the file cache, but still goes through prepareResult.
      if (cached != null) return (DeviceDocument)prepareResult(cached) ;
      File file = AppRegistry.getDeviceFile(uuid) ;
      return getDevice(file, "") ;
   }
   
   /**
    * We support preloading of devices 
    */
   public void preloadDevice(UUID uuid) throws DeviceNotFoundException {
      DeviceDocument cached ;
      synchronized(devicesByUuid) {
         cached = (DeviceDocument)devicesByUuid.get(uuid) ;
      }
      // Only loaded devices are in the UUID map. A device whose load has started but not finished
      // is queued through preload again.
      if (cached != null) return;
      File file = AppRegistry.getDeviceFile(uuid) ;
      this.preload(file, "") ;
   }
   
   protected void cacheDevice(File file, DeviceDocument result)
   {
      // The base cache is told first. The UUID map then stores the document, replacing any earlier
      // one with the same UUID.
      super.onLoaded(file, result);
      assert result != null ;
      synchronized(devicesByUuid) {
         devicesByUuid.put(result.getUuid(), result) ;
      }      
   }
   
   protected void uncacheDevice(File file, DeviceDocument result)
   {
      // Removal is keyed by the document's UUID, so the base cache and the map drop it together.
      super.onEvicted(file, result) ;
      assert result != null ;
      synchronized(devicesByUuid) {
         devicesByUuid.remove(result.getUuid()) ;
      }
   }
   
   @Override
   protected Object createObject(File file, String refId) 
   { return createDevice(file, refId) ; }
   
   /**
    * Generic callers get the same narrowed exceptions. getDevice calls super.get, not get, so this
    * override does not recurse.
    */
   @Override
   public Object get(File file, String refId)
         throws SerializationException, IOException {
      return getDevice(file, refId) ;
   }
   
   @Override
   protected void onEvicted(File file, Object object) { 
      uncacheDevice(file, (DeviceDocument)object) ; 
   }
   
   @Override
   protected void onLoaded(File file, Object object) {
      cacheDevice(file, (DeviceDocument)object) ;
   }
   
   /**
    * Maps UUID to DeviceDocument; every access synchronizes on the map itself.
    */
   private final Map devicesByUuid = new HashMap() ;
}
