package unnamed;

/** The kind of the arranger's markers. */
public class ArrangerMarker extends SelectableKind {
   public static ArrangerMarker getKind() {
      return KIND;
   }

   private static final ArrangerMarker KIND = new ArrangerMarker();

   private ArrangerMarker() {
   }
}
