package unnamed;

import java.util.Timer;

/** Reaches the program's background task queue. */
public final class TaskRunner {
   public static synchronized CacheContext getContext() {
      if (context == null) {
         context = new CacheContext();
      }
      return context;
   }

   /** The timer of the tasks that run later (a cache entry's expiry). */
   public static synchronized Timer getTimer() {
      if (timer == null) {
         timer = new Timer("Timer", true);
      }
      return timer;
   }

   /** Stops the queue's threads and the timer; the next getContext or getTimer makes a new one. */
   public static synchronized void shutdown() {
      if (context != null) {
         context.shutdown();
         context = null;
      }
      if (timer != null) {
         timer.cancel();
         timer = null;
      }
   }

   private static CacheContext context;
   private static Timer timer;

   private TaskRunner() {
   }
}
