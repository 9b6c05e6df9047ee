/*
 * Keeps an ordered list of library locations and a map of index sessions keyed by object id, both
 * reached by subclasses. Subclasses make the sessions and do the path, scan, pause and resume
 * work. Opening stores one session under this indexer's own id. Adding a location points it back
 * at this indexer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import com.drarovan.ramona.core.Model;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectId;

/** An index of library locations: the model object that holds the locations and the sessions on the index. */
public abstract class AbstractIndexer extends ModelObject {
   public void setName(String name) {
      this.name = name;
   }

   /** Opens the indexer with a session for itself. */
   public void open() {
      // The id stays the same for this object, so opening twice replaces the earlier session
      // rather than adding a second one.
      sessions.put(Model.getId(this), createSession());
      // This is set only after the session is stored, so if createSession throws, the indexer
      // stays closed.
      open = true;
   }

   public boolean isOpen() {
      return open;
   }

   public void setActive(boolean active) {
      this.active = active;
   }

   public void addLocation(LibraryLocation location) {
      // Appends at the end: with two locations held, the index is 2.
      insertLocation(location, locations.size());
   }

   public void insertLocation(LibraryLocation location, int index) {
      // The index must lie from 0 to the count, or the list throws IndexOutOfBoundsException.
      location.indexer = this;
      locations.add(index, location);
   }

   public void removeLocation(LibraryLocation location) {
      locations.remove(location);
   }

   public List<LibraryLocation> getLocations() {
      // This is the live list; its iterators read a snapshot, so adding while iterating doesn't
      // throw.
      return locations;
   }

   public int getLocationCount() {
      return locations.size();
   }

   public int indexOf(LibraryEntry entry) {
      return locations.indexOf(entry);
   }

   /** The files of the index the model holds: the locations' folders. */
   public List<IndexedFile> getIndexedFiles() {
      // A copy, so the caller's changes leave the locations as they are.
      return new ArrayList<>(locations);
   }

   public void remove(IndexedFile file) {
      // A file that is not a LibraryLocation throws ClassCastException here.
      removeLocation((LibraryLocation) file);
   }

   public abstract void addLibraryPath(String name, String path, boolean monitored, Role role);

   public abstract void removeLibraryPath(String path);

   protected abstract IndexSession createSession();

   public abstract boolean isFileSystemBased();

   public abstract void rescan(String path);

   public abstract void cleanUp();

   public abstract void pause();

   public abstract void resume();

   public abstract List findAllEntries();

   protected final List<LibraryLocation> locations = new CopyOnWriteArrayList<>();
   protected final Map<ObjectId, IndexSession> sessions = new HashMap<>();
   private String name;
   private boolean open;
   private volatile boolean active = true;
}
