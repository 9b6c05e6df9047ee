package unnamed;

import org.mozilla.javascript.Callable;

/** Watches the notes of a pad: sends each note and its velocity. */
public class PadEventObserver extends IntentionObserver {
   public PadEventObserver(IntentionContext context, Callable function) {
      super(context, function);
   }

   public void eventOccurred(PadEvent event) {
      callback(event.getNote(), event.getVelocity());
   }
}
