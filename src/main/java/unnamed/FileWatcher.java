/*
 * Turns native file-system notifications into queued index operations: new or changed files that
 * pass the metadata reader's filter have their metadata read and queued as an add task, deleted
 * files become delete tasks, and new or renamed directories are handed to the crawl scheduler.
 * Watches are tracked in a map from directory to native watch id; a null id marks a suspended
 * watch, which keeps the directory listed so restoreWatches can add it back. Queue puts wait for
 * space, and an interrupt is recorded on the thread and the rest of that event's handling is
 * skipped.
 */
package unnamed;

import com.drarovan.flt.document.file.FileRef;
import com.drarovan.flt.library.metadata.master.FileMetadata;
import com.drarovan.flt.library.metadata.reader.exception.CouldNotReadMetadataException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;

import net.contentobjects.jnotify.JNotify;
import net.contentobjects.jnotify.JNotifyException;
import net.contentobjects.jnotify.JNotifyListener;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * File watch-service for "real time" updates, handling changed files one by
 * one. It reacts to the following changes:
 * <ul>
 * <li>Add metadata if a crawlable file got created (new directories get
 * crawled)</li>
 * <li>Delete if a file got deleted</li>
 * <li>Update if the file is modified</li>
 * <li>Delete the old and add the new entry if a file got renamed</li>
 * </ul>
 */
public class FileWatcher implements JNotifyListener {

    private static final Log log = LogFactory.getLog(FileWatcher.class);

    /**
     * Creates a watcher using an {@link WatchCallback} responsible for
     * processing the results.
     */
    public FileWatcher(BlockingQueue queue, CrawlScheduler scheduler,
            WatchCallback callback) {
        this.queue = queue;
        crawler = scheduler;
        this.callback = callback;
    }

    /**
     * Adds a watch for the specified directory.
     */
    public void addWatch(File dir) {
        // An existing watch is kept as is; a null entry left by suspendWatches does not count, so
        // that directory is watched again.
        Integer existing = (Integer) watchIds.get(dir);
        if (existing != null) {
            return;
        }
        try {
            // The third argument asks JNotify to watch the whole subtree, and the returned id is
            // needed later to remove the watch. On failure the map is left unchanged and the
            // callback decides what happens.
            int id = JNotify.addWatch(dir.getAbsolutePath(),
                    31, true, this);
            watchIds.put(dir, id);
        } catch (JNotifyException e) {
            callback.onWatchFailed(dir, e);
        }
    }

    /**
     * Removes an existing watch.
     */
    public void removeWatch(File dir) {
        Integer id = (Integer) watchIds.get(dir);
        // With no id the directory is either unknown or suspended; dropping its entry lets
        // clearWatches forget suspended directories too.
        if (id == null) {
            watchIds.remove(dir);
            return;
        }
        try {
            JNotify.removeWatch(id);
            watchIds.remove(dir);
        } catch (JNotifyException e) {
            callback.onUnwatchFailed(dir, e);
        }
    }

    /**
     * Suspends watching on all watch dirs.
     */
    public void suspendWatches() {
        // Iterating over a copy lets removeWatch delete entries; each key is then put back with a
        // null id so it is remembered.
        for (Map.Entry entry : (Set<Map.Entry>) new HashMap(watchIds).entrySet()) {
            removeWatch((File) entry.getKey());
            watchIds.put(entry.getKey(), null);
        }
    }

    /**
     * Restores all previously existing watch dirs.
     */
    public void restoreWatches() {
        // addWatch only replaces values of keys already present here, which does not change the
        // map's structure, so iterating the live entry set does not throw.
        for (Map.Entry entry : (Set<Map.Entry>) watchIds.entrySet())
            addWatch((File) entry.getKey());
    }

    /**
     * Removes all watches.
     */
    public void clearWatches() {
        for (Iterator iterator = new ArrayList(watchIds.keySet()).iterator(); iterator
                .hasNext();)
            removeWatch((File) iterator.next());
    }

    public void fileCreated(int wd, String rootPath, String name) {
        File file = new File(rootPath + File.separator + name);
        if (!file.exists()) {
            return;
        }
        // A directory whose name has no dot is crawled as a whole with timestamp 0; a directory
        // with a dot in its name goes on to the same checks as a file.
        if (file.isDirectory() && !file.getName().contains(".")) {
            crawler.submit(new CrawlTask(file, 0));
            return;
        }
        // Empty files and files the reader's filter rejects are not indexed.
        if (file.length() <= 0L
                || !MetadataReaders.getFileFilter().accept(file)) {
            return;
        }
        try {
            FileMetadata metadata = MetadataReaders
                    .getReader().read(new FileRef(file),
                            null);
            queue.put(new AddMetadataTask(metadata
                    .getAllMetadata()));
        } catch (CouldNotReadMetadataException e) {
            log.info((new StringBuilder())
                    .append("could not read metadata for ").append(file)
                    .toString());
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    public void fileDeleted(int wd, String rootPath, String name) {
        File file = new File(rootPath + File.separator + name);
        // A path that exists again by the time the event is handled is left in the index.
        if (file.exists()) {
            return;
        }
        try {
            queue.put(new DeleteMetadataTask(file));
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
            return;
        }
        // The callback is told only after the delete task is queued; an interrupt skips it.
        callback.onRemoved(file);
    }

    public void fileModified(int wd, String rootPath, String name) {
        File file = new File(rootPath + File.separator + name);
        // Same checks as for creation, except that a zero-length file still counts and a directory
        // without a dot is ignored rather than crawled.
        if (!file.exists()
                || (file.isDirectory() && !file.getName().contains("."))
                || !MetadataReaders.getFileFilter().accept(file)) {
            return;
        }
        try {
            FileMetadata metadata = MetadataReaders
                    .getReader().read(new FileRef(file),
                            null);
            queue.put(new AddMetadataTask(metadata.getAllMetadata()));
        } catch (CouldNotReadMetadataException e) {
            log.info((new StringBuilder())
                    .append("could not read metadata for ").append(file)
                    .toString());
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    public void fileRenamed(int wd, String rootPath, String oldName, String newName) {
        if (oldName == null) {
            return;
        }
        File oldFile = new File(rootPath + File.separator + oldName);
        File newFile = new File(rootPath + File.separator + newName);
        try {
            // Example: renaming folder 'a' to 'b' fails this check because 'b' is a directory, so
            // a delete for 'a' is queued and 'b' is crawled. A renamed file that the filter
            // rejects returns without queuing any task.
            if (!newFile.exists()
                    || (newFile.isDirectory() && !newFile.getName().contains("."))
                    || !MetadataReaders.getFileFilter().accept(newFile)) {
                if (newFile.exists() && newFile.isDirectory()) {
                    queue.put(new DeleteMetadataTask(oldFile));
                    crawler.submit(new CrawlTask(newFile, 0));
                }
                return;
            }
            // Otherwise the old entry's delete is queued before the new add, so the two reach the
            // queue in that order.
            queue.put(new DeleteMetadataTask(oldFile));
            try {
                FileMetadata metadata = MetadataReaders
                        .getReader().read(new FileRef(newFile),
                                null);
                queue.put(new AddMetadataTask(metadata
                        .getAllMetadata()));
            } catch (CouldNotReadMetadataException e) {
                log.info((new StringBuilder()).append(
                        "could not read metadata for ").append(newFile)
                        .toString());
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    private final Map watchIds = new HashMap();
    private final BlockingQueue queue;
    private final CrawlScheduler crawler;
    private final WatchCallback callback;
}
