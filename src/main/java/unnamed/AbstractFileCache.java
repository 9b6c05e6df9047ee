/*
 * Caches objects built from files, keyed by absolute file plus an optional reference id, and
 * offers a synchronous path (get, preload, loadObject) and an asynchronous one (requestLoad with
 * BackgroundLoadTask callbacks). loadObject builds each object through the subclass's
 * createObject. It stores the result only when capacity is positive. When it stores, it evicts
 * least recently used files to stay within capacity, schedules an expiry task and sets a directory
 * watch, whose FileWatchListener calls invalidate when the file changes. Each map has its own
 * monitor, and recentFiles shares the loadedObjects monitor.
 */
package unnamed;

import com.drarovan.base.serial.SerializationException;
import com.drarovan.flt.document.file.FileLoadCallback;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;
import com.drarovan.ramona.core.ModelObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import net.contentobjects.jnotify.JNotify;
import net.contentobjects.jnotify.JNotifyException;
import net.contentobjects.jnotify.JNotifyListener;

abstract public class AbstractFileCache {

    /**
     * A capacity of zero or less makes loadObject store nothing, and an expiryMillis of zero or
     * less schedules no expiry.
     */
    public AbstractFileCache(CacheContext context, boolean convertOnLoad, int capacity, long expiryMillis) {
        this.context = context;
        this.convertOnLoad = convertOnLoad;
        this.capacity = capacity;
        this.expiryMillis = expiryMillis;
    }
    
    public AbstractFileCache(CacheContext context, boolean convertOnLoad, int capacity) {
        this(context, convertOnLoad, capacity, 0);
    }
    
    public CacheContext getContext() {
        return context;
    }

    /**
     * A null or empty refId keys the entry by the bare file, which is what holds() looks up.
     * Otherwise the key is a CacheKey carrying both file and refId, which invalidate matches by
     * its file.
     */
    private Object cacheKey(File file, String refId) {
        if (refId == null || refId.isEmpty()) {
            return file;
        } else {
            return new CacheKey(file, refId);
        }
    }

    /**
     * On a hit, the file moves to the front of recentFiles so eviction spares it, and the callback
     * runs on the calling thread outside the lock. On a miss, the BackgroundLoadTask already
     * pending for the key is reused, or a new one is registered and scheduled. Doing both under
     * the pendingLoads lock lets concurrent requests for one key share one task. A null callback
     * only triggers the load.
     */
    public void requestLoad(File file, String refId, FileLoadCallback callback) {
        assert file != null;
        File absoluteFile = file.getAbsoluteFile();
        Object cacheKey = cacheKey(absoluteFile, refId);
        final Object loadedObject;
        synchronized(loadedObjects) {
            loadedObject = loadedObjects.get(cacheKey);
            if (loadedObject != null) {
                assert recentFiles.contains(absoluteFile);
                recentFiles.remove(absoluteFile);
                recentFiles.add(0, absoluteFile);
            }
        }
        if (loadedObject != null) {
            if (callback != null) {
                notifyLoaded(callback, loadedObject, file);
            }
            return;
        }
        synchronized (pendingLoads) {
            BackgroundLoadTask pending = (BackgroundLoadTask) pendingLoads.get(cacheKey);
            if (pending == null) {
                pending = new BackgroundLoadTask(this, file, refId);
                pendingLoads.put(cacheKey, pending);
                pending.schedule();
            }
            
            if (callback != null) {
                pending.addWaiter(callback);
            }
        }
    }

    protected final void notifyLoaded(FileLoadCallback callback, Object loadedObject, File file) {
        assert callback != null;
        assert loadedObject != null;
        assert file != null;
        Object result = prepareResult(loadedObject);
        deliver(callback, result, file);
    }
    
    /**
     * With convertOnLoad, the cached object must be a ModelObject, and each caller gets its own
     * sealed duplicate instead of the cached instance; otherwise the cached object itself is
     * returned.
     */
    protected Object prepareResult(Object loadedObject) {
        if (convertOnLoad) {
            ModelObject copy = ((ModelObject)loadedObject).duplicateObject();
            copy.seal();
            return copy;
        } else {
            return loadedObject;
        }
    }
    
    protected void notifyFailed(FileLoadCallback callback, Exception e, File file) {
        callback.loadFailed(e);
    }

    /**
     * Loads or reuses the object on the calling thread, then prepares it the same way notifyLoaded
     * does.
     */
    public Object get(File file, String refId) throws SerializationException, CouldNotReadMetadataException, IOException {
        return prepareResult(loadObject(file, refId));
    }
    
    /**
     * Warms the cache without preparing a result; with a capacity of zero or less, the built
     * object is discarded.
     */
    public void preload(File file, String refId) {
        loadObject(file, refId);
    }
    
    /**
     * Double-checked loading per key: a quick lookup first, then a lock object per key from
     * loadingLocks. Only one thread at a time runs createObject for a key, and threads waiting on
     * that lock find the stored result. Different keys load in parallel.
     */
    final Object loadObject(File file, String refId) {
        assert file != null;
        File absoluteFile = file.getAbsoluteFile();
        Object cacheKey = cacheKey(absoluteFile, refId);
        Object loadedObject;
        synchronized (loadedObjects) {
            loadedObject = loadedObjects.get(cacheKey);
        }
        if (loadedObject != null) {
            return loadedObject; // Fast path
        }
        
        Object loadLock;
        synchronized(loadingLocks) {
            loadLock = loadingLocks.get(cacheKey);
            if (loadLock == null) {
                loadLock = new Object();
                loadingLocks.put(cacheKey, loadLock);
            }
        }

        synchronized (loadLock) {
            synchronized (loadedObjects) {
                loadedObject = loadedObjects.get(cacheKey);
                if (loadedObject != null) {
                    return loadedObject; // Fast path
                }
            }
            // createObject runs outside the loadedObjects lock, so slow reads do not block lookups
            // of other keys.
            loadedObject = createObject(absoluteFile, refId);
            assert loadedObject != null;

            // With a capacity of zero or less, the object is returned uncached, with no expiry and
            // no watch.
            if (capacity > 0) {
                synchronized (loadedObjects) {
                    Object existingLoad = loadedObjects.get(cacheKey);
                    if (existingLoad != null) {
                        return existingLoad;
                    }
                    // Evicts whole files from the tail of recentFiles until there is room.
                    // Example: with capacity 2 and two entries, invalidate drops every key of the
                    // last file, leaving at most one, and the new entry makes two. invalidate
                    // re-enters this monitor, which Java allows.
                    while (loadedObjects.size() >= capacity) {
                        invalidate((File) recentFiles.get(recentFiles.size()-1));
                    }

                    loadedObjects.put(cacheKey, loadedObject);
                    recentFiles.add(0, absoluteFile);
                    onLoaded(absoluteFile, loadedObject);
                }

                if (expiryMillis > 0) {
                    CacheExpiryTask expiry = new CacheExpiryTask(this, absoluteFile);
                    TaskRunner.getTimer().schedule(expiry, expiryMillis);
                }
                
                // Watches the parent directory without subtree through watchListener. The new id
                // replaces any earlier one for the file, which is then removed, so the file keeps
                // one watch. Any exception is swallowed and the entry stays cached without a
                // watch.
                try {
                    int watchId = JNotify.addWatch(
                            absoluteFile.getParent(), 
                            31,
                            false, watchListener);
                    Integer previousWatchId;
                    synchronized (watchIds) {
                        previousWatchId = (Integer) watchIds.put(absoluteFile, watchId);
                    }
                    if (previousWatchId != null) {
                        JNotify.removeWatch(previousWatchId);
                    }
                } catch (Exception ignored) {}
            }
            // Dropping the lock object keeps loadingLocks from growing with every key ever loaded;
            // a later load of the key makes a fresh one.
            synchronized (loadingLocks) {
                loadingLocks.remove(cacheKey);
            }
        }
        return loadedObject;
    }

    /** Whether the cache holds the file's object. */
    public boolean holds(File file) {
        synchronized (loadedObjects) {
            return loadedObjects.containsKey(file.getAbsoluteFile());
        }
    }

    protected void onLoaded(File file, Object loadedObject) {}

    protected void onEvicted(File file, Object evictedObject) {}

    /**
     * Drops every entry for the file under any reference id, and every occurrence of the file in
     * recentFiles. onEvicted runs after the lock is released. The watch is removed only if
     * something was evicted, so an uncached file is a no-op.
     */
    public void invalidate(File file) {
        assert file != null;
        File absoluteFile = file.getAbsoluteFile();
        List evicted = new ArrayList();
        synchronized (loadedObjects) {
            // The file's entries, under each reference id it was loaded with
            recentFiles.removeAll(Collections.singleton(absoluteFile));
            for (Iterator keys = loadedObjects.keySet().iterator(); keys.hasNext();) {
                Object key = keys.next();
                if (key.equals(absoluteFile) || key instanceof CacheKey && ((CacheKey) key).getFile().equals(absoluteFile)) {
                    evicted.add(loadedObjects.get(key));
                    keys.remove();
                }
            }
        }
        
        for (Object each : evicted) {
            onEvicted(absoluteFile, each);
        }
        if (!evicted.isEmpty()) {
            Integer watchId;
            synchronized (watchIds) {
                watchId = (Integer) watchIds.remove(absoluteFile);
            }
            if (watchId != null) {
                try {
                    JNotify.removeWatch(watchId);
                } catch (JNotifyException e) {}
            }
        }
    }

    protected abstract Object createObject(File file, String refId);

    /**
     * The assert requires a task registered by requestLoad; afterwards, the next requestLoad for
     * the key schedules a new one.
     */
    void removePending(File file, String refId) {
        assert file != null;
        Object cacheKey = cacheKey(file.getAbsoluteFile(), refId);
        synchronized (pendingLoads) {
            assert pendingLoads.containsKey(cacheKey);
            pendingLoads.remove(cacheKey);
        }
    }
    
    protected void deliver(FileLoadCallback callback, Object loadedObject, File file) {
        assert callback != null;
        assert loadedObject != null;
        assert file != null;
        
        callback.loadCompleted(loadedObject, file);
    }

    /** The capacity of a cache whose entries expire instead. */
    protected static final int UNBOUNDED = Integer.MAX_VALUE;

    /**
     * Entries keyed by bare File or CacheKey; this monitor also guards recentFiles.
     */
    private final Map loadedObjects = new HashMap();
    private final Map watchIds = new HashMap();
    private final Map loadingLocks = new HashMap();
    /**
     * Absolute files, most recently loaded or requested first. A file loaded under several
     * reference ids can appear more than once.
     */
    private final List recentFiles = new ArrayList();
    private final Map pendingLoads = new HashMap();
    private final CacheContext context;
    private final boolean convertOnLoad;
    private final int capacity;
    private final long expiryMillis;
    private final JNotifyListener watchListener = new FileWatchListener(this);
}
