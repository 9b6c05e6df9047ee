/*
 * Groups a directory with its role and an indexer; all three fields are final and set only in the
 * constructor.
 */
package unnamed;

import java.io.File;

class WatchedDirectory {

    final File directory;
    final Role role;
    final LibraryIndexer indexer;

    WatchedDirectory(LibraryIndexer indexer, File directory, Role role)
    {
        this.indexer = indexer;
        this.directory = directory;
        this.role = role;
    }

}
