/*
 * Passes index events from the LibraryIndexer's writer back to the indexer; it is attached to the
 * writer in LibraryIndexer.initialize. Every per-entry callback is empty, and only a change of the
 * whole index has an effect: it closes all open sessions.
 */
package unnamed;

import com.drarovan.flt.library.metadata.master.FileMetadata;

/**
 * Index listener of the LibraryIndexer; only index changes are acted upon.
 */
class IndexerMetadataListener implements IndexListener<FileMetadata> {

    final LibraryIndexer indexer;

    IndexerMetadataListener(LibraryIndexer indexer) {
        this.indexer = indexer;
    }

    public void onEntryAdded(FileMetadata metadata) {
    }

    public void onEntryRemoved(FileMetadata metadata) {
    }

    public void onEntryChanged(FileMetadata metadata) {
    }

    public void onEntryUpdated(FileMetadata metadata) {
    }

    public void onEntryLoaded(FileMetadata metadata) {
    }

    public void onEntrySaved(FileMetadata metadata) {
    }

    @Override
    public void onIndexChanged() {
        indexer.closeAll();
    }
}
