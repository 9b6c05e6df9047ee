package unnamed;

import java.util.concurrent.LinkedBlockingQueue;

/**
 * Small index worker which allows a free flow through the index operations.
 * Sequential operations are queued-up.
 */
public final class IndexQueueController {

    public IndexQueueController(IndexWriter writer) {
        paused = false;
        stopRequested = false;
        this.writer = writer;
    }

    /**
     * Returns the operation queue used to process incoming updates.
     */
    public LinkedBlockingQueue getQueue() {
        return queue;
    }

    /**
     * Starts the processing of the index operations.
     */
    public void start() {
      // start must not be called while a stop is in progress. A second start while a worker exists
      // does nothing.
      assert !stopRequested;
        if (worker != null)
        {
            return;
        }
        worker = new IndexWorker(this);
        worker.start();
    }

    /**
     * Pauses any further processing of index operations waiting in the queue.
     */
    public void pause() {
        // pauseLock guards paused, and resume wakes waiters on the same monitor.
        synchronized (pauseLock) {
            paused = true;
        }
    }

    /**
     * Resumes the paused processing of the index operations, or starts it if
     * no worker is running.
     */
    public void resume() {
        if (worker == null)
            start();
        else
            synchronized (pauseLock) {
                if (paused) {
                    paused = false;
                    pauseLock.notifyAll();
                }
            }

    }

    /**
     * Signals the index worker to stop processing any index operations and
     * waits for it to finish.
     */
    public void stop() {
        if (stopRequested || worker == null)
            return;
        stopRequested = true;
        // A paused worker must be woken, or it would never take the poison item and join would
        // block.
        resume();
        try {
            // put blocks while the 16-slot queue is full. Operations queued earlier are applied
            // before the poison item.
            queue.put(new PoisonOperation(this));
            worker.join();
        } catch (InterruptedException e) {
            // On interrupt, stopRequested stays true and the worker reference is kept, so later
            // stop calls return at once.
            Thread.currentThread().interrupt();
            return;
        }
        stopRequested = false;
        worker = null;
    }

    private IndexWorker worker;
    final Object pauseLock = new Object();
    boolean stopRequested;
    /**
     * The bound of 16 makes producers block in put once 16 operations are waiting.
     */
    final LinkedBlockingQueue queue = new LinkedBlockingQueue<QueueItem>(
            16);
    final IndexWriter writer;
    boolean paused;
}
