/*
 * Indexes files under a set of library directories and answers searches over the resulting index.
 * create runs initialize and then open; initialize builds the index writer and a reader over it,
 * then createServices starts a worker that drains a task queue, plus a crawler and a file watcher
 * that both feed that same queue. Locations are held per indexer, but a static list of watched
 * roots is shared by every instance for path-to-root and path-to-role lookups. Location removal,
 * cleanup and searches all go through the writer or the worker's queue.
 */
package unnamed;

import com.drarovan.flt.packaging.core.InvalidDeviceIdException;
import com.drarovan.ramona.core.Model;
import com.drarovan.ramona.core.ObjectId;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.LogManager;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class LibraryIndexer extends AbstractIndexer {

    static final Log log = LogFactory.getLog(LibraryIndexer.class);


    private final IndexListener metadataListener = new IndexerMetadataListener(this);


    private File directory;
    
    
    private IndexQueueController worker;
    
    
    private IndexWriter writer;
    
    
    private IndexReader reader;
    
    
    private FloatLibrary scanner;
    
    
    private FileWatcher monitor;

    
    private final WatchCallback watchListener = new DirectoryWatchListener(this);

    
    /**
     * Static, so the roots registered by every indexer instance share one list; all access
     * synchronizes on the list itself.
     */
    private static final List watchedRoots = new ArrayList();

    
    /**
     * initialize runs before open, so the writer and services exist when the index is opened; the
     * assertion checks that open succeeded.
     */
    public static LibraryIndexer create(String name, File directory, FieldConfiguration fieldConfig) {
        LibraryIndexer indexer = new LibraryIndexer();
        indexer.initialize(name, directory, fieldConfig);
        indexer.open();
        assert indexer.isOpen();
        return indexer;
    }
    

    protected LibraryIndexer() {
    }

    
    protected final void initialize(String name, File directory, FieldConfiguration fieldConfig) {
        this.setName(name);
        IndexConfig config = new IndexConfig(fieldConfig, directory, IndexDefaults.INDEX_FORMAT, IndexDefaults.INDEX_OPTIONS);
        try {
            // Sets the org.jaudiotagger logger level to OFF; the remapping keeps each existing
            // property unless the given text supplies a new value, so only that one key changes. A
            // failure is only logged.
            LogManager.getLogManager().updateConfiguration(
                    new ByteArrayInputStream("org.jaudiotagger.level = OFF".getBytes()), key -> (o, n) -> n == null ? o : n);
        } catch (Exception exc) {
            log.warn("Fail to suppress the JAudiotagger logger.");
        }
        this.directory = directory;
        this.writer = new IndexWriter(config);
        this.writer.setPrimaryKey(IndexField.PRIMARY.key());
        this.writer.addListener(metadataListener);
        this.reader = new IndexReader(writer);
        createServices();
    }
    

    /**
     * Returns the first registered root, in registration order, whose absolute path is a prefix of
     * the file's absolute path, or null. Path.startsWith compares whole name elements, so with
     * root /lib/music, /lib/music/a.mp3 matches but /lib/musicbox/a.mp3 does not.
     */
    public static File findDirectory(File file) {
        synchronized (watchedRoots) {
            for (Iterator it = watchedRoots.iterator(); it.hasNext();) {
                WatchedDirectory dir = (WatchedDirectory)it.next();
                if (file.getAbsoluteFile().toPath().startsWith(dir.directory.getAbsoluteFile().toPath()))
                    return dir.directory;
            }
        }
        return null;
    }


    /**
     * Same prefix search as findDirectory, but returns the role stored with the matching root.
     */
    public static Role findRole(File file) {
        synchronized (watchedRoots) {
            for (Iterator it = watchedRoots.iterator(); it.hasNext();) {
                WatchedDirectory dir = (WatchedDirectory)it.next();
                if (file.getAbsoluteFile().toPath().startsWith(dir.directory.getAbsoluteFile().toPath()))
                    return dir.role;
            }
        }
        return null;
    }


    /**
     * Does nothing if an equal location is already held. Otherwise the root is registered for the
     * lookups before the location is added, crawling starts with a cut-off of 0L, and monitoring
     * starts only when requested.
     */
    @Override
    public void addLibraryPath(String name, String path, boolean monitored, Role role) {
        LibraryLocation location = LibraryLocation.create(name, path, role);
        if (indexOf(location) < 0) {
            synchronized (watchedRoots) {
                watchedRoots.add(new WatchedDirectory(this, location.getDirectory(), role));
            }
            addLocation(location);
            location.startCrawling(0L);
            if (monitored)
                location.startMonitoring();
        }
    }


    /**
     * Finds the location by File equality with the path, then drops the shared root whose getPath
     * text equals the path; if several match, only the last one found is removed. An unknown path
     * changes nothing.
     */
    @Override
    public void removeLibraryPath(String path) {
        File dir = new File(path);
        LibraryLocation toDelete = null;
        for (LibraryLocation watchedDir : locations) {
            if (watchedDir.getDirectory().equals(dir)) {
                toDelete = watchedDir;
                break;
            }
        }
        if (toDelete != null) {
            removeLocation(toDelete);
            synchronized (watchedRoots) {
                WatchedDirectory toDeleteWatched = null;
                for (Iterator it = watchedRoots.iterator(); it.hasNext(); ) {
                    WatchedDirectory dir2 = (WatchedDirectory)it.next();
                    if (dir2.directory.getPath().equals(path))
                        toDeleteWatched = dir2;
                }
                if (toDeleteWatched != null)
                    watchedRoots.remove(toDeleteWatched);
            }
        }
    }


    /**
     * Needs the model to have already given this indexer an id.
     */
    @Override
    protected IndexSession createSession() {
        ObjectId id = Model.getId(this);
        assert (id != null);
        return IndexSession.create(id, this);
    }


    @Override
    public boolean isFileSystemBased() {
        return true;
    }


    /**
     * Closes every session in the inherited sessions map.
     */
    public void closeAll() {
        for (IndexSession session : sessions.values())
            session.close();
    }


    @Override
    public void insertLocation(LibraryLocation location, int index) {
        if (indexOf(location) >= 0)
            return;
        super.insertLocation(location, index);
    }


    @Override
    public void removeLocation(LibraryLocation location) {
        // stop activity and remove from base collection
        location.stopCrawling();
        location.stopMonitoring();
        super.removeLocation(location);
        // remove from monitor
        File fileOnDisk = location.getDirectory();
        monitor.removeWatch(fileOnDisk);
        // remove associated metadata
        File[] dirs = new File[getLocationCount()];
        // The array holds the directories left after removal, sized from the count taken after
        // super.removeLocation. With A, B and C held, removing B queues the delete task with B and
        // dirs [A, C].
        int i = 0;
        for (LibraryLocation dir : getLocations()) {
            dirs[i] = dir.getDirectory();
            i++;
        }
        try {
            worker.getQueue().put(new DeleteMetadataTask(fileOnDisk, dirs));
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void rescan(String path) {
        File directory = new File(path);
        // A missing path or a plain file is ignored; otherwise a crawl with a cut-off of 0L is
        // handed to the scanner.
        if (!directory.isDirectory())
            return;
        scanner.submit(new CrawlTask(directory, 0L));
    }

    
    /**
     * The writer is opened before the worker that wraps it. The scanner and the watcher are both
     * given the worker's queue, and the worker starts last.
     */
    public void createServices() {
        writer.open();
        worker = new IndexQueueController(writer);
        scanner = new FloatLibrary(this, writer, worker.getQueue());
        monitor = new FileWatcher(worker.getQueue(), scanner, watchListener);
        worker.start();
    }


    /**
     * Stops the queue's producers before the worker, and closes the writer after everything built
     * on it.
     */
    public void destroyServices() {
        scanner.shutdown();
        monitor.clearWatches();
        worker.stop();
        writer.close();
    }
    
    
    /**
     * Synchronized with resumeServices; marks the indexer inactive only after all three services
     * are paused.
     */
    public synchronized void pauseServices() {
        scanner.pause();
        monitor.suspendWatches();
        worker.pause();
        setActive(false);
    }
    
    
    /**
     * Reverses the pause order, starting the worker before the producers that fill its queue, then
     * queues a cleanup before marking the indexer active.
     */
    public synchronized void resumeServices() {
        worker.resume();
        scanner.resume();
        monitor.restoreWatches();
        cleanUp();
        setActive(true);
    }


    public void flush() {
        writer.flush();
    }


    @Override
    public void cleanUp() {
        try {
            worker.getQueue().put(new CleanIndexTask(this));
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void pause() {
        log.info("pausing indexer activity");
        pauseServices();
    }


    @Override
    public void resume() {
        log.info("resuming indexer activity");
        resumeServices();
    }


    /**
     * Returns a new list of all hits on the ITEM field; an index failure is printed and rethrown
     * as IllegalStateException.
     */
    @Override
    public List findAllEntries() {
        List result = new ArrayList();
        IndexQuery query = new IndexQuery();
        query.addField(IndexField.ITEM, true);
        try {
            result.addAll(writer.search(query));
        } catch (IndexException ex) {
            ex.printStackTrace();
            throw new IllegalStateException(ex);
        }
        return result;
    }


    /**
     * The category is parsed and reduced to its packaging id base, which must match. function and
     * deviceId are lower-cased and narrow the result only when non-empty, so an empty string means
     * no filter. A parse or index failure ends in IllegalStateException.
     */
    public List searchDevices(String category, String function, String deviceId) {
        assert category != null;
        assert function != null;
        assert deviceId != null;
        try {
            com.drarovan.flt.packaging.core.PackagingId 
                    packagingId = com.drarovan.flt.packaging.core.PackagingId.parse(category).getBase();
            IndexQuery query = new IndexQuery();
            FieldCriterion idCriterion = new FieldCriterion(IndexField.PACKAGING_ID.key(), packagingId.toString());
            query.addField(IndexField.DEVICE, true);
            query.addCriterion(idCriterion, true);
            if (!function.isEmpty())
                query.addFilter(new FieldCriterion(IndexField.FUNCTION.key(), function.toLowerCase()));
            if (!deviceId.isEmpty())
                query.addFilter(new FieldCriterion(IndexField.DEVICE_ID.key(), deviceId.toLowerCase()));
            return writer.search(query);
        } catch (InvalidDeviceIdException ex) {
            throw new IllegalStateException(ex);
        } catch (IndexException ex) {
            ex.printStackTrace();
            throw new IllegalStateException(ex);
        }
    }


    /**
     * Finds PACKAGE entries matching the base of the parsed id; parse and index errors become
     * IllegalStateException.
     */
    public List findByDeviceId(String fltId) {
        try {
            com.drarovan.flt.packaging.core.PackagingId packagingId = 
                    com.drarovan.flt.packaging.core.PackagingId.parse(fltId).getBase();
            IndexQuery query = new IndexQuery();
            query.addField(IndexField.PACKAGE, true);
            query.addCriterion(new FieldCriterion(IndexField.PACKAGING_ID.key(), packagingId.getBase().toString()), true);
            return writer.search(query);
        } catch (InvalidDeviceIdException ex) {
            throw new IllegalStateException(ex);
        } catch (IndexException ex) {
            ex.printStackTrace();
            throw new IllegalStateException(ex);
        }        
    }


    void scanDirectory(LibraryLocation dir, long cutOff) {
        File asFile = dir.getDirectory();
        if (asFile.isDirectory()) {
            FolderCrawlTask task = new FolderCrawlTask(dir, cutOff);
            scanner.submit(task);
        }
    }


    /**
     * Unlike scanDirectory, this method and the two watch methods below rebuild the File from the
     * stored path string.
     */
    void stopScanning(LibraryLocation dir) {
        File asFile = new File(dir.getLibraryPath());
        scanner.stopCrawling(asFile);
    }


    void monitorPath(LibraryLocation dir) {
        File asFile = new File(dir.getLibraryPath());
        monitor.addWatch(asFile);
    }


    void unmonitorPath(LibraryLocation dir) {
        File asFile = new File(dir.getLibraryPath());
        monitor.removeWatch(asFile);
    }


    public IndexReader getReader() {
        return reader;
    }
}
