package unnamed;

import org.mozilla.javascript.Callable;

/** A script's observer: calls the script's function with the values it watches, on the control-surface thread. */
public abstract class IntentionObserver {
   protected IntentionObserver(IntentionContext context, Callable function) {
      this.context = context;
      this.function = function;
   }

   public void callback(Object... values) {
      context.call(function, values);
   }

   /** The class of the objects the observer watches (connectObservers connects it to one). */
   public Class getObjectClass() {
      return Void.class;
   }

   /** Starts watching the object. */
   protected void connect(PadModel pad) {
   }

   /** Stops watching the object. */
   protected void disconnect(PadModel pad) {
   }

   private final IntentionContext context;
   private final Callable function;
}
