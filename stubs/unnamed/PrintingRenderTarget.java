package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the renderer, which is not part of this code: a render target that writes down each call it gets,
 * with the item's name and time, in order.
 */
public class PrintingRenderTarget extends RenderTarget {
   public PrintingRenderTarget(boolean includesMuted) {
      setIncludesMuted(includesMuted);
   }

   public List<String> getCalls() {
      return calls;
   }

   @Override
   public void prepareRange(double start, double end, Painter source) {
      super.prepareRange(start, end, source);
      calls.add("prepareRange " + start + ".." + end);
   }

   @Override
   public void finishRange(double start, double end) {
      calls.add("finishRange " + start + ".." + end);
   }

   @Override
   public void renderItem(TimedItem item, double time) {
      calls.add("renderItem " + item + " at " + time);
   }

   @Override
   public void renderEvent(Event event, double time) {
      calls.add("renderEvent " + event + " at " + time);
   }

   @Override
   public void renderEventInContext(Event event, ArrangementContext context, TimedItem item, double time) {
      calls.add("renderEventInContext " + event + " at " + time);
   }

   @Override
   public void renderLane(ArrangementContext context, TimedItem item, int depth, double offset, double start, double end,
         boolean collapseOverlaps, boolean recordTimes) {
      calls.add("renderLane " + start + ".." + end);
   }

   private final List<String> calls = new ArrayList<>();
}
