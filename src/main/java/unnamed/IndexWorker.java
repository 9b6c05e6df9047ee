/*
 * Runs a daemon thread that takes index operations from the controller's shared queue and applies
 * them to its writer one at a time, in queue order. A poison operation ends the thread. While the
 * controller is paused the thread waits on its pause lock, so resuming must notify that lock.
 */
package unnamed;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/** Applies the operations of the controller's queue to the index, one at a time, holding them while paused. */
final class IndexWorker extends Thread {
   IndexWorker(IndexQueueController controller) {
      super("Library index worker");
      setDaemon(true);
      this.controller = controller;
   }

   @Override
   public void run() {
      try {
         while (true) {
            // take blocks until an operation arrives; an interrupt here ends the thread through
            // the outer catch.
            IndexOperation operation = (IndexOperation) controller.queue.take();
            // Checked before the pause wait, so a poison operation stops the thread even while it
            // is paused.
            if (operation instanceof PoisonOperation) {
               return;
            }
            synchronized (controller.pauseLock) {
               // A loop rather than an if, so a spurious wakeup does not let the operation run
               // while still paused.
               while (controller.paused) {
                  controller.pauseLock.wait();
               }
            }
            operation.markStarted();
            try {
               operation.applyTo(controller.writer);
            } catch (RuntimeException e) {
               log.warn("index operation failed: " + operation, e);
            } finally {
               operation.markFinished();
            }
         }
      } catch (InterruptedException e) {
         log.info("index worker interrupted");
      }
   }

   private static final Log log = LogFactory.getLog(IndexWorker.class);
   private final IndexQueueController controller;
}
