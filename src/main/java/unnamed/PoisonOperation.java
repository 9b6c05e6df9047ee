package unnamed;

/**
 * This operation is used to signal the worker to stop the execution.
 */
class PoisonOperation extends IndexOperation {

    PoisonOperation(IndexQueueController indexqueuecontroller) {
        controller = indexqueuecontroller;
    }

    @Override
    public void applyTo(IndexWriter indexer) {
    }

    final IndexQueueController controller;
}
