package unnamed;

import java.io.File;

class CacheKey
{
   public CacheKey(File fileSource, String entity) {
      assert fileSource != null ;
      assert entity != null ;
      assert !entity.isEmpty() ;
      this.file = fileSource ;
      this.name = entity ;
   }
   
   File getFile() {
      return file ;
   }
   
   @Override
   public boolean equals(Object obj) {
      if (obj == this) return true ;
      if (obj == null || !(obj instanceof CacheKey)) return false ;
      CacheKey crhs = (CacheKey)obj ;
      return file.equals(crhs.file) && name.equals(crhs.name) ;
   }
   
   @Override
   public int hashCode() {
      return file.hashCode() + name.hashCode() ;
   }
   
   private final File file ;
   private final String name ;
}
