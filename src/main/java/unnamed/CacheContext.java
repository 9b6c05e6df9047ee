package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BiConsumer;

/** The program's queue of background tasks: it runs each task on a thread of its pool, and tells of their progress. */
public class CacheContext {
   public void execute(BackgroundTask task) {
      executor.execute(task::perform);
   }

   /** Tells the listener each progress a task reports (the GUI shows it; the console prints it). */
   public void addProgressListener(BiConsumer<BackgroundTask, Double> listener) {
      progressListeners.add(listener);
   }

   public void removeProgressListener(BiConsumer<BackgroundTask, Double> listener) {
      progressListeners.remove(listener);
   }

   void reportProgress(BackgroundTask task, double progress) {
      for (BiConsumer<BackgroundTask, Double> listener : progressListeners) {
         listener.accept(task, progress);
      }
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
   private final List<BiConsumer<BackgroundTask, Double>> progressListeners = new CopyOnWriteArrayList<>();
}
