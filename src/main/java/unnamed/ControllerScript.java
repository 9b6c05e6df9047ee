package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

/**
 * A controller script run with Rhino on its control-surface thread, with host bound to the program's Host: loading
 * evaluates it and calls its init(); unloading calls its exit() and disconnects the sections it made.
 */
public class ControllerScript {
   /** Runs the script; a script error is refused in one line, and what the script connected is disconnected. */
   public static ControllerScript load(File file, Document document) throws IOException {
      // The file is read before the script's context exists, so a read error throws IOException
      // with nothing to close.
      String text = Files.readString(file.toPath());
      ControllerScript script = new ControllerScript(document);
      try {
         script.run(() -> {
            Context cx = Context.getCurrentContext();
            // A fresh scope for each script; host is its only addition to the standard objects.
            Scriptable scope = cx.initStandardObjects();
            ScriptableObject.putProperty(scope, "host", Context.javaToJS(script.host, scope));
            // The scope is stored before evaluation, so callFunction finds it.
            script.context.setScope(scope);
            cx.evaluateString(scope, text, file.getName(), 1, null);
            // init runs only after the whole script has evaluated. A script without init is not an
            // error.
            script.callFunction("init");
         });
      } catch (RuntimeException e) {
         // The sections made so far are disconnected and the thread stopped before the error goes
         // on.
         script.close();
         throw e;
      }
      // Waits for the work the script queued during init.
      script.sync();
      return script;
   }

   /** Calls the script's exit(), disconnects its sections and stops its thread. */
   public void unload() {
      try {
         run(() -> callFunction("exit"));
      } finally {
         // Runs even if exit() fails, and that error still goes on after it.
         close();
      }
   }

   private void close() {
      // Disconnects on the script's thread, waits for the queue, and stops it. The later
      // disconnect then finds the list empty.
      run(host::disconnect);
      context.sync();
      context.shutdown();
      host.disconnect();
   }

   /** Waits until the script has handled what it was handed so far. */
   public void sync() {
      context.sync();
   }

   public ControllerHost getHost() {
      return host;
   }

   private ControllerScript(Document document) {
      host = new ControllerHost(context, document);
   }

   /** Runs the work on the control-surface thread and waits for it; a script error becomes a one-line error. */
   private void run(Runnable work) {
      CompletableFuture<Void> done = new CompletableFuture<>();
      context.exec(() -> {
         try {
            work.run();
            done.complete(null);
         } catch (RuntimeException e) {
            done.completeExceptionally(e);
         }
      });
      try {
         done.get();
      } catch (InterruptedException e) {
         throw new IllegalStateException(e);
      } catch (ExecutionException e) {
         // Every work error becomes IllegalArgumentException: "script: " followed by Rhino's
         // message, or by the cause's toString otherwise.
         throw new IllegalArgumentException("script: " + (e.getCause() instanceof RhinoException
               ? ((RhinoException) e.getCause()).getMessage() : e.getCause().toString()));
      }
   }

   private void callFunction(String name) {
      Object function = context.getScope().get(name, context.getScope());
      // A missing name, or a value that is not a function, is skipped without error.
      if (function instanceof Function) {
         ((Function) function).call(Context.getCurrentContext(), context.getScope(), context.getScope(), new Object[0]);
      }
   }

   private final IntentionContext context = new IntentionContext();
   private final ControllerHost host;
}
