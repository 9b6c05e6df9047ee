package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.core.master.device.DeviceDefinition;
import com.drarovan.flt.document.core.master.device.DeviceNotFoundException;
import com.drarovan.flt.document.file.FloatDeviceContentsFileFormat;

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
      super(context, true, expiryMillis) ;
   }
   
   public DeviceDefinition cacheKey(File key, String subArgument)
      throws SerializationException, IOException
   {
      try {
         return (DeviceDefinition)super.get(key, subArgument) ;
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
   
   protected DeviceDefinition createDevice(File file, String sub) {
      DeviceDefinition dev = 
         (DeviceDefinition)FloatDeviceContentsFileFormat.getInstance().readContents(file);
      // register it!
      AppRegistry.getInstance().register(dev.getId()) ;
      return dev ;
   }
   
   /**
    * We support getting devices based on their uuid.
    */
   public DeviceDefinition getDevice(UUID uuid) 
         throws SerializationException, DeviceNotFoundException, IOException {
      assert uuid != null ;
      DeviceDefinition cached ;
      synchronized(devicesByUuid) {
         cached = (DeviceDefinition)devicesByUuid.get(uuid) ;
      }
      if (cached != null) return (DeviceDefinition)prepareResult(cached) ;
      File f = AppRegistry.getDeviceFile(uuid) ;
      return cacheKey(f, "") ;
   }
   
   /**
    * We support preloading of devices 
    */
   public void preloadDevice(UUID uuid) throws DeviceNotFoundException {
      DeviceDefinition cached ;
      synchronized(devicesByUuid) {
         cached = (DeviceDefinition)devicesByUuid.get(uuid) ;
      }
      if (cached != null) return;
      File f = AppRegistry.getDeviceFile(uuid) ;
      this.preload(f, "") ;
   }
   
   protected void cacheDevice(File loadSrc, DeviceDefinition result)
   {
      super.onLoaded(loadSrc, result);
      assert result != null ;
      synchronized(devicesByUuid) {
         devicesByUuid.put(result.getUuid(), result) ;
      }      
   }
   
   protected void uncacheDevice(File loadSrc, DeviceDefinition result)
   {
      super.onEvicted(loadSrc, result) ;
      assert result != null ;
      synchronized(devicesByUuid) {
         devicesByUuid.remove(result.getId()) ;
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
      uncacheDevice(src, (DeviceDefinition)entity) ; 
   }
   
   @Override
   protected void onLoaded(File src, Object entity) {
      cacheDevice(src, (DeviceDefinition)entity) ;
   }
   
   private final Map devicesByUuid = new HashMap() ;
}
