package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

import org.mozilla.javascript.Callable;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;

/**
 * The context of a controller script's sections: the control-surface thread, on which all of the script runs (in a
 * Rhino context of its own), and the script's scope. An error of the script is shown on the console.
 */
public class IntentionContext {
   /** Runs the work on the control-surface thread, later; nothing once the thread has stopped. */
   public void exec(Runnable work) {
      try {
         thread.execute(() -> {
            try {
               work.run();
            } catch (RhinoException e) {
               // Other exceptions escape to the executor, which replaces the thread.
               AppRegistry.show("error: script: " + e.getMessage());
            }
         });
      } catch (RejectedExecutionException e) {
         // the script is unloaded
      }
   }

   public boolean isControlSurfaceThread() {
      // The name carries this context's identity hash, the same one the thread factory gives its
      // thread.
      return Thread.currentThread().getName().equals(THREAD_NAME + " " + System.identityHashCode(this));
   }

   /** Calls the script's function with the values, on the control-surface thread. */
   public void call(Callable function, Object... values) {
      // scope is read when the work runs, not when call is made. The current context is the one
      // the thread entered at its start.
      exec(() -> function.call(Context.getCurrentContext(), scope, scope, values));
   }

   /** Waits until the work handed to the control-surface thread so far has run. */
   public void sync() {
      try {
         // The single thread runs work in order, so get returns after all earlier work. This must
         // not be called on the control-surface thread, since the task would wait behind itself.
         thread.submit(() -> {
         }).get();
      } catch (InterruptedException | ExecutionException e) {
         throw new IllegalStateException(e);
      }
   }

   public Scriptable getScope() {
      return scope;
   }

   void setScope(Scriptable scope) {
      this.scope = scope;
   }

   /** Stops the control-surface thread and waits until the work it runs has ended. */
   public void shutdown() {
      // shutdownNow interrupts running work and drops queued work. Later exec calls are rejected
      // and ignored.
      thread.shutdownNow();
      try {
         thread.awaitTermination(Long.MAX_VALUE, TimeUnit.DAYS);
      } catch (InterruptedException e) {
         Thread.currentThread().interrupt();
      }
   }

   private static final String THREAD_NAME = "Control surface";

   /**
    * volatile because it is set from another thread and read on the control-surface thread.
    */
   private volatile Scriptable scope;
   private final ExecutorService thread = Executors.newSingleThreadExecutor(work -> {
      Thread surface = new Thread(() -> {
         // The thread holds one Rhino context for its whole life and exits it when it ends.
         Context.enter();
         try {
            work.run();
         } finally {
            Context.exit();
         }
      }, THREAD_NAME + " " + System.identityHashCode(this));
      surface.setDaemon(true);
      return surface;
   });
}
