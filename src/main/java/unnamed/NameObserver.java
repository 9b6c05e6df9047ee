/*
 * Forwards a pad's name to the script. connect subscribes to the value and sends its current value
 * at once, each change event sends the new value, and disconnect unsubscribes and sends the
 * fallback.
 */
package unnamed;

import org.mozilla.javascript.Callable;

/** Watches a name: sends it, cut to the longest the script takes, or the fallback text while there is none. */
public abstract class NameObserver extends IntentionObserver implements ValueHolder<ValueChange> {
   public NameObserver(IntentionContext context, Callable function, int maxLength, String fallback) {
      super(context, function);
      this.maxLength = maxLength;
      this.fallback = fallback;
   }

   protected abstract ValueSource getValueToObserve(PadModel pad);

   @Override
   protected void connect(PadModel pad) {
      getValueToObserve(pad).addHolder(this);
      send(getValueToObserve(pad).get());
   }

   @Override
   protected void disconnect(PadModel pad) {
      getValueToObserve(pad).removeHolder(this);
      // The fallback goes to callback directly, so it is not cut to maxLength.
      callback(fallback);
   }

   @Override
   public void eventOccurred(ValueChange change) {
      send((String) change.getNewValue());
   }

   /**
    * Cuts the name to maxLength characters: with 8, "Bass Drum 1" becomes "Bass Dru".
    */
   private void send(String name) {
      callback(name.length() > maxLength ? name.substring(0, maxLength) : name);
   }

   private final int maxLength;
   private final String fallback;
}
