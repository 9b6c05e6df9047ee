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
   
   public DeviceDocument cacheKey(File key, String subArgument)
      throws SerializationException, IOException
   {
      try {
         return (DeviceDocument)super.get(key, subArgument) ;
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
   
   protected DeviceDocument createDevice(File file, String sub) {
      DeviceDocument dev = 
         (DeviceDocument)FloatFileFormat.getInstance().readFile(file);
      // register it!
      AppRegistry.getInstance().register(dev.getId()) ;
      return dev ;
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
      if (cached != null) return (DeviceDocument)prepareResult(cached) ;
      File f = AppRegistry.getDeviceFile(uuid) ;
      return cacheKey(f, "") ;
   }
   
   /**
    * We support preloading of devices 
    */
   public void preloadDevice(UUID uuid) throws DeviceNotFoundException {
      DeviceDocument cached ;
      synchronized(devicesByUuid) {
         cached = (DeviceDocument)devicesByUuid.get(uuid) ;
      }
      if (cached != null) return;
      File f = AppRegistry.getDeviceFile(uuid) ;
      this.preload(f, "") ;
   }
   
   protected void cacheDevice(File loadSrc, DeviceDocument result)
   {
      super.onLoaded(loadSrc, result);
      assert result != null ;
      synchronized(devicesByUuid) {
         devicesByUuid.put(result.getUuid(), result) ;
      }      
   }
   
   protected void uncacheDevice(File loadSrc, DeviceDocument result)
   {
      super.onEvicted(loadSrc, result) ;
      assert result != null ;
      synchronized(devicesByUuid) {
         devicesByUuid.remove(result.getUuid()) ;
      }
   }
   
   @Override
   protected Object createObject(File src, String subentity) 
   { return createDevice(src, subentity) ; }
   
   @Override
   public Object get(File key, String subArgument)
         throws SerializationException, IOException {
      return cacheKey(key, subArgument) ;
   }
   
   @Override
   protected void onEvicted(File src, Object entity) { 
      uncacheDevice(src, (DeviceDocument)entity) ; 
   }
   
   @Override
   protected void onLoaded(File src, Object entity) {
      cacheDevice(src, (DeviceDocument)entity) ;
   }
   
   private final Map devicesByUuid = new HashMap() ;
}
