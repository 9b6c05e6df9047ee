package unnamed;

/** A task that the task queue runs in the background, under a title (the progress text a user sees). */
public abstract class BackgroundTask {
   protected BackgroundTask(CacheContext context, String title) {
      this.context = context;
      this.title = title;
   }

   public abstract void run();

   /** Hands the task to its queue, which runs it on another thread. */
   public void schedule() {
      context.execute(this);
   }

   private final CacheContext context;
   private final String title;
}
