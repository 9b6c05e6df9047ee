/*
 * Holds a file by its absolute path.
 */
package unnamed;

import java.io.File;

/** Where a file is. */
public final class FileLocation {
   public static FileLocation of(File file) {
      // Made absolute here, so toString gives the full path even for a relative file.
      return new FileLocation(file.getAbsoluteFile());
   }

   @Override
   public String toString() {
      return file.getPath();
   }

   private FileLocation(File file) {
      this.file = file;
   }

   private final File file;
}
