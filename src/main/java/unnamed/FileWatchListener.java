/*
 * Bridges JNotify directory events to the cache: each create, modify, delete or rename in a
 * watched directory invalidates the named file's entries, whichever watch reported it. A rename
 * invalidates only the old name, and invalidating a file the cache does not hold does nothing.
 */
package unnamed;

import java.io.File;

import net.contentobjects.jnotify.JNotifyListener;

class FileWatchListener implements JNotifyListener {
    
    final AbstractFileCache cache;

    FileWatchListener(AbstractFileCache cache) {
        this.cache = cache;
    }

    @Override
    public void fileRenamed(int watchId, String dirPath, String srcFilename, String dstFilename) {
        // Nothing to invalidate without a source name
        if (srcFilename == null) {
            return;
        }
        cache.invalidate(new File(dirPath, srcFilename));
    }

    @Override
    public void fileModified(int watchId, String dirPath, String filename) {
        cache.invalidate(new File(dirPath, filename));
    }

    @Override
    public void fileDeleted(int watchId, String dirPath, String filename) {
        cache.invalidate(new File(dirPath, filename));
    }

    @Override
    public void fileCreated(int watchId, String dirPath, String filename) {
        cache.invalidate(new File(dirPath, filename));
    }
}
