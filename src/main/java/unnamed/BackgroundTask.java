package unnamed;

import java.util.concurrent.Executor;

/** A task that the task queue runs in the background, under a title (the progress text a user sees). */
public abstract class BackgroundTask {
   protected BackgroundTask(CacheContext context, String title) {
      this.context = context;
      this.title = title;
   }

   /** A task that runs on the executor rather than on the queue's threads. */
   protected BackgroundTask(CacheContext context, String title, Executor executor) {
      this(context, title);
      this.executor = executor;
   }

   public abstract void run();

   /** Hands the task to its executor, or else to its queue, which runs it on another thread. */
   public void schedule() {
      if (executor != null) {
         executor.execute(this::run);
      } else {
         context.execute(this);
      }
   }

   private final CacheContext context;
   private final String title;
   private Executor executor;
}
