/*
 * Loads a multisample by reading a document file and checking that its root object is a
 * Multisample.
 */
package unnamed;

import java.io.File;

import com.drarovan.flt.document.file.FloatFileFormat;
import com.drarovan.ramona.core.ModelObject;

/** A multisample: a document file whose root is a multisample. */
public class Multisample extends ModelObject {
   public static Multisample read(File file) {
      Object multisample = FloatFileFormat.getInstance().readFile(file);
      // instanceof also rejects a null result, so any other root raises an
      // IllegalArgumentException naming the file.
      if (!(multisample instanceof Multisample)) {
         throw new IllegalArgumentException(file + " is not a multisample file");
      }
      return (Multisample) multisample;
   }
}
