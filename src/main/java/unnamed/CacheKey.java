/*
 * Key pairing a file with a non-empty reference id. Two keys are equal only when both parts are
 * equal, so one file under different ids gives distinct keys.
 */
package unnamed;

import java.io.File;

class CacheKey
{
   public CacheKey(File file, String refId) {
      assert file != null ;
      assert refId != null ;
      assert !refId.isEmpty() ;
      this.file = file ;
      this.refId = refId ;
   }
   
   File getFile() {
      return file ;
   }
   
   @Override
   public boolean equals(Object obj) {
      if (obj == this) return true ;
      if (obj == null || !(obj instanceof CacheKey)) return false ;
      CacheKey other = (CacheKey)obj ;
      return file.equals(other.file) && refId.equals(other.refId) ;
   }
   
   @Override
   public int hashCode() {
      // Summing both hashes agrees with equals, because equal keys have equal files and ids.
      return file.hashCode() + refId.hashCode() ;
   }
   
   private final File file ;
   private final String refId ;
}
