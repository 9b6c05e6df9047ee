package unnamed;

/** The colours of the device editors' panels. */
public final class EditorColors {
   /** The colour a new editor panel gets: the grey of a new device's colour field (color 19). */
   public static final Color DEFAULT = new Color(0.6f, 0.6f, 0.6f, 1.0f);

   private EditorColors() {
   }
}
