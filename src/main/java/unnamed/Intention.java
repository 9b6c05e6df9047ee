package unnamed;

/** What a script reaches through the control-surface API: a section, or a value that mirrors part of the document. */
public abstract class Intention {
   protected Intention(IntentionContext context) {
      this.context = context;
   }

   public IntentionContext getInstance() {
      return context;
   }

   /** The label of the section it is in. */
   @Override
   public String toString() {
      return parent != null ? parent.toString() : "";
   }

   void setParent(IntentionSection parent) {
      this.parent = parent;
   }

   private final IntentionContext context;
   private IntentionSection parent;
}
