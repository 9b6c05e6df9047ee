/*
 * Caches device mappings per package id. A package's mapping file is "default.<preset extension>"
 * inside a folder named from the package id with colons turned into hyphens. The primary preset
 * dir is tried first, then the secondary one. getMapping checks the package map first, otherwise
 * loads through the file cache and turns errors into null. preloadMapping loads synchronously into
 * the package map.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.flt.packaging.core.PackagingId;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * The MappingCache maps the package name to a device mapping.
 * 
 * If available, the cache will choose the primary preset
 * dir to access mappings for a package.
 */
public class MappingCache extends AbstractFileCache
{
   public MappingCache(CacheContext context, int expiryMillis) {
      super(context, true, UNBOUNDED, expiryMillis) ;
   }
   
   public DeviceMapping getDeviceMapping(File file, String refId)
      throws SerializationException, IOException
   {
      try {
         return (DeviceMapping)super.get(file, refId) ;
      } catch (SerializationException ex) {
         throw ex ;
      } catch (IOException ex) {
         throw ex ;
      } catch (Exception ex) {
         throw new IllegalStateException(
            "Loading device mapping should not be able to " +
            "throw exception of type " + ex.getClass()) ;
      }
   }
   
   private File mappingFile(PackagingId puid) {
      String fileName = "default." + 
         AppSettings.getInstance().getPresetExtension() ;
      File preset = null ;
      File presetDir = AppRegistry.getPrimaryPresetDir() ;
      // With no primary preset dir nothing is looked up, not even the secondary dir, and the
      // result is null.
      if (presetDir != null) {
         // Example: a package id whose toString is "a:b" gives primaryDir/a-b/default.<ext>,
         // falling back to secondaryDir/a-b/default.<ext>.
         String puidStr = puid.toString().replace(":", "-") ;
         preset = new File(new File(presetDir, puidStr), fileName) ;
         if (!preset.exists()) 
            preset = new File(new File(AppRegistry.getSecondaryPresetDir(),
                                       puidStr), fileName) ;
         // Returns null when neither candidate exists.
         return preset.exists() ? preset : null ;
      }
      return null ;
   }
   
   /**
    * Preload a mapping if found.
    */
   public void preloadMapping(PackagingId puid) { 
      // A package with no mapping file is skipped without touching the map.
      File mapping = mappingFile(puid) ;
      if (mapping == null) return ;
      DeviceMapping loaded = null ;
      synchronized(mappingsByPackage) {
         if (mappingsByPackage.get(puid.toString()) != null)
            return ;
      }
      try {
         // This is the same loadObject call the background task makes, run here on the calling
         // thread.
         loaded = (DeviceMapping)loadObject(mapping, "") ;
      } catch (Exception e) {
         e.printStackTrace();
      }
      synchronized(mappingsByPackage) {
         // After a failure, loaded is still null and a null entry is stored. Lookups treat null as
         // missing, so a later preload or getMapping tries again.
         mappingsByPackage.put(puid.toString(), loaded) ;
      }
   }
   
   /**
    * Synchronous retrieval of a mapping; returns null if none is found
    * or it fails to load.
    */
   public DeviceMapping getMapping(PackagingId puid)  {
      assert puid != null ;
      DeviceMapping cached ;
      synchronized(mappingsByPackage) {
         cached = (DeviceMapping)mappingsByPackage.get(puid.toString()) ;
      }
      // Misses load through the file cache, which does not write into mappingsByPackage. Only
      // preloadMapping fills that map.
      if (cached != null) return (DeviceMapping)prepareResult(cached) ;
      File file = mappingFile(puid) ;
      if (file == null) return null ;
      try {
         return getDeviceMapping(file, "") ;
      } catch (SerializationException e) {
         e.printStackTrace();
      } catch (IOException e) {
         e.printStackTrace();
      }
      // Both failure kinds are printed and reported to the caller as a null mapping.
      return null ;
   }
   
   
   protected DeviceMapping readMapping(File file, String refId) {
      return (DeviceMapping)FloatFileFormat.getInstance().readFile(file) ;
   }

   @Override
   protected Object createObject(File file, String refId)
   { return readMapping(file, refId) ; }

   /**
    * getDeviceMapping calls super.get, so routing get through it does not recurse.
    */
   @Override
   public Object get(File file, String refId)
         throws SerializationException, IOException {
      return getDeviceMapping(file, refId) ;
   }    
   
   private final Map mappingsByPackage = new HashMap() ;
}
