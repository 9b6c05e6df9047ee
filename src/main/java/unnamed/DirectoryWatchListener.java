package unnamed;

import com.drarovan.ramona.core.Model;

import java.io.File;

/**
 * Listener for directory events reported by the FileWatcher.
 */
class DirectoryWatchListener implements WatchCallback {

    final LibraryIndexer indexer;

    DirectoryWatchListener(LibraryIndexer indexer)
    {
        this.indexer = indexer;
    }

    @Override
    public void onRemoved(File directory) {
        // Drop the matching library location from within the model
        Model.of(indexer).post(new DirectoryRescanTask(this, directory));
    }

    @Override
    public void onUnwatchFailed(File directory, Throwable t) {
        indexer.log.warn("Could not stop watching directory " + directory);
    }

    @Override
    public void onWatchFailed(File directory, Throwable t) {
        indexer.log.warn("Could not start watching directory " + directory);
    }
}
