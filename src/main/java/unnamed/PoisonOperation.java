package unnamed;

/**
 * This operation is used to signal the worker to stop the execution.
 */
class PoisonOperation extends IndexOperation {

    PoisonOperation(IndexQueueController controller) {
        this.controller = controller;
    }

    /**
     * Queued by stop(). Applying it leaves the index unchanged.
     */
    @Override
    public void applyTo(IndexWriter writer) {
    }

    final IndexQueueController controller;
}
