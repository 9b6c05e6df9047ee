package unnamed;

/** An item on the arranger timeline: where it starts and ends, whether it is muted or shown, what it is linked to. */
public interface TimedItem {
   RenderCanvas getCanvas();

   double getStart();

   double getEnd();

   boolean isMuted();

   boolean isVisible();

   /** The item it is linked to, or null. */
   Object getLink();
}
