package unnamed;

/** Brings the program's selection up to date with the arranger's state. */
public abstract class BaseSelectionRefresher {
   protected BaseSelectionRefresher(ArrangerContext context) {
      this.context = context;
   }

   /** Refreshes the selection from the state, which is selected (or not), of several items (or one). */
   public abstract void refreshSelectionState(ArrangerContext context, boolean selected, boolean multi);

   public ArrangerContext getContext() {
      return context;
   }

   private final ArrangerContext context;
}
