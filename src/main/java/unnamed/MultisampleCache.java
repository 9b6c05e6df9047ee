/*
 * Caches multisamples read with Multisample.read. Entries are kept by file and reference id in the
 * base cache, with no capacity bound and the given expiry. Failures surface only as serialization
 * or I/O exceptions; anything else becomes IllegalStateException.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;

import java.io.File;
import java.io.IOException;

/**
 * Cache of loaded multisamples.
 */
public class MultisampleCache extends AbstractFileCache
{
   public MultisampleCache(CacheContext context, int expiryMillis) {
      super(context, true, UNBOUNDED, expiryMillis) ;
   }

   public Multisample getMultisample(File file, String refId)
      throws SerializationException, IOException
   {
      try {
         return (Multisample)super.get(file, refId) ;
      } catch (SerializationException ex) {
         throw ex ;
      } catch (IOException ex) {
         throw ex ;
      } catch (Exception ex) {
         throw new IllegalStateException(
            "Loading multisample should not be able to " +
            "throw exception of type " + ex.getClass()) ;
      }
   }

   protected Multisample readMultisample(File file, String refId) {
      return Multisample.read(file) ;
   }

   @Override
   protected Object createObject(File file, String refId) {
      return readMultisample(file, refId) ;
   }

   @Override
   public Object get(File file, String refId) throws
      SerializationException, IOException
   { return getMultisample(file, refId) ; }
}
