package unnamed;

/**
 * Operation on the index.
 */
public abstract class IndexOperation extends QueueItem {

    /**
     * Applies the operation to the indexer.
     */
    public abstract void applyTo(IndexWriter writer);
}
