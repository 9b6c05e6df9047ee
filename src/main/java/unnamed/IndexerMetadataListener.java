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

    public void onEntryAdded(FileMetadata fm) {
    }

    public void onEntryRemoved(FileMetadata fm) {
    }

    public void onEntryChanged(FileMetadata fm) {
    }

    public void onEntryUpdated(FileMetadata fm) {
    }

    public void onEntryLoaded(FileMetadata fm) {
    }

    public void onEntrySaved(FileMetadata fm) {
    }

    @Override
    public void onIndexChanged() {
        indexer.closeAll();
    }
}
