/*
 * When run, scans the listener's indexer for a location whose directory equals the stored one and
 * removes it; the model argument passed to run is not used.
 */
package unnamed;

import com.drarovan.ramona.core.Model;
import com.drarovan.ramona.core.ModelTask;

import java.io.File;

/**
 * Task that removes the library location of a directory that has disappeared.
 */
class DirectoryRescanTask extends ModelTask {

    final File directory;
    final DirectoryWatchListener listener;

    DirectoryRescanTask(DirectoryWatchListener listener, File directory)
    {
        this.listener = listener;
        this.directory = directory;
    }

    
    @Override
    public void run(Model context) {
        for (LibraryLocation folder : listener.indexer.getLocations())
            if (folder.getDirectory().equals(directory)) {
                listener.indexer.removeLocation(folder);
                // Only the first matching location is removed; any later match stays.
                return;
            }
    }
}
