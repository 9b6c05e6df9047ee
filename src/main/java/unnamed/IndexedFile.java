/*
 * Holds a file's MIME type as an observable property of a model object. Subclasses supply the
 * file, and a MIME type change fires on the binding that holders attach to through the add and
 * remove methods.
 */
package unnamed;

import java.io.File;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StringProperty;

/** A file of the index that the model holds, with its MIME type. */
public abstract class IndexedFile extends ModelObject {
   String mimeType;

   public abstract File getFile();

   public String getMimeType() {
      return mimeType;
   }

   public void setMimeType(String value) {
      // Objects.equals lets null compare, so setting the same value, null included, fires nothing.
      if (!java.util.Objects.equals(value, mimeType)) {
         mimeType = value;
         fireChanged(mimeTypeBinding, value);
      }
   }

   public void updateMimeType(String value) {
      setMimeType(value);
   }

   public StringProperty getMimeTypeBinding() {
      return mimeTypeBinding;
   }

   public void addMimeTypeHolder(ValueHolder holder) {
      addObserver(mimeTypeBinding, holder);
   }

   public void removeMimeTypeHolder(ValueHolder holder) {
      removeObserver(mimeTypeBinding, holder);
   }

   private final StringProperty mimeTypeBinding = new StringProperty();
}
