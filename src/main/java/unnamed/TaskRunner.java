package unnamed;

/** Reaches the program's background task queue. */
public final class TaskRunner {
   public static synchronized CacheContext getContext() {
      if (context == null) {
         context = new CacheContext();
      }
      return context;
   }

   /** Stops the queue's threads; the next getContext makes a new queue. */
   public static synchronized void shutdown() {
      if (context != null) {
         context.shutdown();
         context = null;
      }
   }

   private static CacheContext context;

   private TaskRunner() {
   }
}
