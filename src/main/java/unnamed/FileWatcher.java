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
        Integer i = (Integer) watchIds.get(dir);
        if (i != null) {
            return;
        }
        try {
            int id_ = JNotify.addWatch(dir.getAbsolutePath(),
                    31, true, this);
            watchIds.put(dir, id_);
        } catch (JNotifyException e) {
            callback.onWatchFailed(dir, e);
        }
    }

    /**
     * Removes an existing watch.
     */
    public void removeWatch(File dir) {
        Integer id = (Integer) watchIds.get(dir);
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
        for (Map.Entry entry : (Set<Map.Entry>) new HashMap(watchIds).entrySet()) {
            removeWatch((File) entry.getKey());
            watchIds.put(entry.getKey(), null);
        }
    }

    /**
     * Restores all previously existing watch dirs.
     */
    public void restoreWatches() {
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

    public void fileCreated(int i, String s, String s1) {
        File file = new File(s + File.separator + s1);
        if (!file.exists()) {
            return;
        }
        if (file.isDirectory() && !file.getName().contains(".")) {
            crawler.submit(new CrawlTask(file, 0));
            return;
        }
        if (file.length() <= 0L
                || !MetadataReaders.getFileFilter().accept(file)) {
            return;
        }
        try {
            FileMetadata filemetadata = (FileMetadata) MetadataReaders
                    .getReader().read(new FileRef(file),
                            null);
            queue.put(new AddMetadataTask(filemetadata
                    .getAllMetadata()));
        } catch (CouldNotReadMetadataException couldnotreadmetadataexception) {
            log.info((new StringBuilder())
                    .append("could not read metadata for ").append(file)
                    .toString());
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    public void fileDeleted(int i, String s, String s1) {
        File file = new File(s + File.separator + s1);
        if (file.exists()) {
            return;
        }
        try {
            queue.put(new DeleteMetadataTask(file));
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
            Thread.currentThread().interrupt();
            return;
        }
        callback.onRemoved(file);
    }

    public void fileModified(int i, String s, String s1) {
        File file = new File(s + File.separator + s1);
        if (!file.exists()
                || (file.isDirectory() && !file.getName().contains("."))
                || !MetadataReaders.getFileFilter().accept(file)) {
            return;
        }
        try {
            FileMetadata filemetadata = (FileMetadata) MetadataReaders
                    .getReader().read(new FileRef(file),
                            null);
            queue.put(new AddMetadataTask(filemetadata.getAllMetadata()));
        } catch (CouldNotReadMetadataException couldnotreadmetadataexception) {
            log.info((new StringBuilder())
                    .append("could not read metadata for ").append(file)
                    .toString());
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    public void fileRenamed(int i, String s, String s1, String s2) {
        if (s1 == null) {
            return;
        }
        File file = new File(s + File.separator + s1);
        File file1 = new File(s + File.separator + s2);
        try {
            if (!file1.exists()
                    || (file1.isDirectory() && !file1.getName().contains("."))
                    || !MetadataReaders.getFileFilter().accept(file1)) {
                if (file1.exists() && file1.isDirectory()) {
                    queue.put(new DeleteMetadataTask(file));
                    crawler.submit(new CrawlTask(file1, 0));
                }
                return;
            }
            queue.put(new DeleteMetadataTask(file));
            try {
                FileMetadata filemetadata = (FileMetadata) MetadataReaders
                        .getReader().read(new FileRef(file1),
                                null);
                queue.put(new AddMetadataTask(filemetadata
                        .getAllMetadata()));
            } catch (CouldNotReadMetadataException couldnotreadmetadataexception) {
                log.info((new StringBuilder()).append(
                        "could not read metadata for ").append(file1)
                        .toString());
            }
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
            Thread.currentThread().interrupt();
        }
    }

    private final Map watchIds = new HashMap();
    private final BlockingQueue queue;
    private final CrawlScheduler crawler;
    private final WatchCallback callback;
}
