/*
 * Holds the library's search text and the result file selected in it, and tells observers when
 * either value really changes. Each value has its own property object, which is the key that
 * fireChanged, addObserver and removeObserver use for it.
 */
package unnamed;

import java.util.Objects;

import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.StringProperty;

/** The state of the library's search: the search string and the file selected among the results. */
public class SearchState extends ModelObject {
   /**
    * Package-visible, so code in this package can also write these fields directly, which fires no
    * change notice.
    */
   String searchString;
   FileMetadata selectedMetadata;

   public String getSearchString() {
      return searchString;
   }

   public void updateSearchString(String value) {
      // Objects.equals also handles null, so setting the same text again (or null when the text is
      // already null) fires nothing, while a change from "drum" to "drums" does.
      if (!Objects.equals(value, searchString)) {
         searchString = value;
         fireChanged(searchStringProperty, value);
      }
   }

   /**
    * Has the same effect as updateSearchString, including skipping an unchanged value.
    */
   public void applySearchString(String value) {
      updateSearchString(value);
   }

   public void bindSearchString(ValueHolder holder) {
      addObserver(searchStringProperty, holder);
   }

   public void unbindSearchString(ValueHolder holder) {
      removeObserver(searchStringProperty, holder);
   }

   public StringProperty getSearchStringProperty() {
      return searchStringProperty;
   }

   public FileMetadata getSelectedMetadata() {
      return selectedMetadata;
   }

   public void updateSelectedMetadata(FileMetadata value) {
      if (!Objects.equals(value, selectedMetadata)) {
         selectedMetadata = value;
         fireChanged(selectedMetadataProperty, value);
      }
   }

   public void bindSelectedMetadata(ValueHolder holder) {
      addObserver(selectedMetadataProperty, holder);
   }

   public void unbindSelectedMetadata(ValueHolder holder) {
      removeObserver(selectedMetadataProperty, holder);
   }

   public ObjectProperty getSelectedMetadataProperty() {
      return selectedMetadataProperty;
   }

   /**
    * Holders bind to these property objects, so each must stay the same instance for as long as
    * the object lives.
    */
   private final StringProperty searchStringProperty = new StringProperty();
   private final ObjectProperty selectedMetadataProperty = new ObjectProperty();
}
