package unnamed;

import org.mozilla.javascript.Callable;

/** Watches a boolean attribute: sends whether it is set, and false while there is none. */
public abstract class AttributeObserver extends IntentionObserver implements ValueHolder<ValueChange> {
   public AttributeObserver(IntentionContext context, Callable function) {
      super(context, function);
   }

   protected abstract Attribute getAttribute(PadModel pad);

   @Override
   protected void connect(PadModel pad) {
      getAttribute(pad).addHolder(this);
      callback(getAttribute(pad).isSet());
   }

   @Override
   protected void disconnect(PadModel pad) {
      getAttribute(pad).removeHolder(this);
      callback(false);
   }

   @Override
   public void eventOccurred(ValueChange change) {
      callback(change.getNewValue());
   }
}
