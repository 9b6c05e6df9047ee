package unnamed;

/** The kind of the arranger's automations. */
public class ArrangerAutomation extends SelectableKind {
   public static ArrangerAutomation getKind() {
      return KIND;
   }

   private static final ArrangerAutomation KIND = new ArrangerAutomation();

   private ArrangerAutomation() {
   }
}
