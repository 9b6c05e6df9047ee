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

   /** Called on the worker thread once run has returned. */
   protected void onFinished() {
   }

   /** Hands the task to its executor, or else to its queue, which runs it on another thread. */
   public void schedule() {
      if (executor != null) {
         executor.execute(this::perform);
      } else {
         context.execute(this);
      }
   }

   /** Whether this is the thread that runs the task. */
   protected boolean isWorkerThread() {
      return Thread.currentThread() == worker;
   }

   /** Reports how far the task has come, from 0 to 1, to the queue's listeners. */
   protected void setProgress(double progress) {
      context.reportProgress(this, progress);
   }

   /** Runs the task on this thread, its worker. */
   void perform() {
      worker = Thread.currentThread();
      try {
         run();
      } finally {
         onFinished();
      }
   }

   private final CacheContext context;
   private final String title;
   private Executor executor;
   private volatile Thread worker;
}
