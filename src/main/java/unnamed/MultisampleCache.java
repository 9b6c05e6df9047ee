package unnamed;

import com.drarovan.base.serial.SerializationException;

import java.io.File;
import java.io.IOException;

/**
 * Cache of loaded multisamples.
 */
public class MultisampleCache extends AbstractFileCache
{
   public MultisampleCache(CacheContext ctx, int expiryMillis) {
      super(ctx, true, UNBOUNDED, expiryMillis) ;
   }

   public Multisample cacheKey(File file, String sub)
      throws SerializationException, IOException
   {
      try {
         return (Multisample)super.get(file, sub) ;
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

   protected Multisample readMultisample(File f, String sub) {
      return Multisample.read(f) ;
   }

   @Override
   protected Object createObject(File src, String subentity) {
      return readMultisample(src, subentity) ;
   }

   @Override
   public Object get(File src, String subentity) throws
      SerializationException, IOException
   { return cacheKey(src, subentity) ; }
}
