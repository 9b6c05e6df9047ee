/*
 * Keeps a library folder's label, role and path in plain fields, and fires a change through the
 * label or role binding when its setter gets a new value. The path field alone drives
 * getDirectory, getFile, equality and hashing. The crawl and watch commands cast the indexer field
 * to LibraryIndexer, so it must hold one before any of them runs.
 */
package unnamed;

import java.io.File;
import java.util.Objects;

import com.drarovan.ramona.core.ObjectProperty;
import com.drarovan.ramona.core.StringProperty;

/**
 * A folder of the library: its label, role and path. Its commands crawl it into its indexer and watch it.
 * Locations are equal by path.
 */
public class LibraryLocation extends IndexedFile implements LibraryEntry {
   String label;
   Role role;
   String libraryPath;
   AbstractIndexer indexer;

   /**
    * Writes the fields directly, so no change is fired for the first label or role.
    */
   public static LibraryLocation create(String name, String path, Role role) {
      LibraryLocation location = (LibraryLocation) ObjectTypes.getLibraryLocationType().create();
      location.label = name;
      location.libraryPath = path;
      location.role = role;
      return location;
   }

   public File getDirectory() {
      return new File(libraryPath);
   }

   @Override
   public File getFile() {
      return getDirectory();
   }

   public String getLibraryPath() {
      return libraryPath;
   }

   public StringProperty getLibraryPathBinding() {
      return libraryPathBinding;
   }

   public String getLabel() {
      return label;
   }

   public void setLabel(String value) {
      // Fires only on a real change; Objects.equals handles null, so setting null over null fires
      // nothing.
      if (!Objects.equals(value, label)) {
         label = value;
         fireChanged(labelBinding, value);
      }
   }

   public void updateLabel(String value) {
      setLabel(value);
   }

   public StringProperty getLabelBinding() {
      return labelBinding;
   }

   public void addLabelHolder(ValueHolder holder) {
      addObserver(labelBinding, holder);
   }

   public void removeLabelHolder(ValueHolder holder) {
      removeObserver(labelBinding, holder);
   }

   public Role getRole() {
      return role;
   }

   public void setRole(Role value) {
      // Compares by reference, so only a different Role object counts as a change.
      if (value != role) {
         role = value;
         fireChanged(roleBinding, value);
      }
   }

   public void updateRole(Role value) {
      setRole(value);
   }

   public ObjectProperty getRoleBinding() {
      return roleBinding;
   }

   public void addRoleHolder(ValueHolder holder) {
      addObserver(roleBinding, holder);
   }

   public void removeRoleHolder(ValueHolder holder) {
      removeObserver(roleBinding, holder);
   }

   /** Crawls the folder, files older than the cutoff too (the crawler reads every file). */
   public void startCrawling(long cutOff) {
      indexer().scanDirectory(this, cutOff);
   }

   /** Drops the folder's waiting crawls and ends the one running. */
   public void stopCrawling() {
      indexer().stopScanning(this);
   }

   public void startMonitoring() {
      indexer().monitorPath(this);
   }

   public void stopMonitoring() {
      indexer().unmonitorPath(this);
   }

   @Override
   public boolean equals(Object other) {
      // Equal by path alone: two locations with the same path but different labels or roles are
      // equal, and hashCode hashes the same field to match.
      return other instanceof LibraryLocation && Objects.equals(((LibraryLocation) other).libraryPath, libraryPath);
   }

   @Override
   public int hashCode() {
      return Objects.hashCode(libraryPath);
   }

   private LibraryIndexer indexer() {
      // A non-null indexer of another AbstractIndexer type throws ClassCastException here.
      return (LibraryIndexer) indexer;
   }

   private final StringProperty libraryPathBinding = new StringProperty();
   private final StringProperty labelBinding = new StringProperty();
   private final ObjectProperty roleBinding = new ObjectProperty();
}
