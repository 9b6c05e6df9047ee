package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The program's queue of background tasks: it runs each task on a thread of its pool. */
public class CacheContext {
   public void execute(BackgroundTask task) {
      executor.execute(task::run);
   }

   /** Ends the tasks that run and stops the threads. */
   public void shutdown() {
      executor.shutdownNow();
   }

   private final ExecutorService executor = Executors.newCachedThreadPool(task -> {
      Thread thread = new Thread(task, "Background task");
      thread.setDaemon(true);
      return thread;
   });
}
