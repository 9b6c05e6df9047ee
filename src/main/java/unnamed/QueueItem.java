package unnamed;

/** An item of a work queue (the crawler's or the index worker's); it notes when it was started and finished. */
public abstract class QueueItem {
   public void markStarted() {
      started = System.currentTimeMillis();
   }

   public void markFinished() {
      finished = System.currentTimeMillis();
   }

   private volatile long started;
   private volatile long finished;
}
