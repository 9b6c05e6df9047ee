/*
 * A RenderTarget that forwards rendering to another target for one named lane of each arrangement
 * context. The constructor copies the wrapped target's inclusion and display flags, and isStopped
 * is true when either renderer has stopped. renderLane sets context and item on both, renders the
 * lane's sequence events in the gaps between its segments, then each segment's content events, and
 * clears its own context and item on every exit path.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class LaneRenderer extends RenderTarget {
   private RenderTarget target;
   private String laneName;

   public LaneRenderer(RenderTarget target, String laneName) {
    
      this.target = target;
      this.laneName = laneName;
      this.setRangeMode(target.includesRanges());
      this.setDelegating(true);
      this.setIncludesUnlinked(target.includesUnlinked());
      this.setIncludesLinked(target.includesLinked());
      this.setIncludesRanges(target.includesRanges());
      this.setCompact(target.isCompact());
      this.setDetailed(target.isDetailed());
   }

   @Override
   public boolean isEnabled() {
      return this.target.isEnabled();
   }

   /**
    * Always true, so ClipRenderer.renderRange runs its second pass for this renderer whenever a
    * clip filter is given and rendering has not stopped.
    */
   @Override
   public boolean isAlwaysVisible() {
      return true;
   }

   @Override
   public void prepareRange(double rangeStart, double rangeEnd, Painter source) {
      super.prepareRange(rangeStart, rangeEnd, source);
   }

   @Override
   public void finishRange(double rangeStart, double rangeEnd) {
      super.finishRange(rangeStart, rangeEnd);
   }

   @Override
   public boolean isStopped() {
      return super.isStopped() || this.target.isStopped();
   }

   /**
    * Does nothing but set and clear context and item when the wrapped target has stopped, or when
    * the named sequence is missing or empty and the target requires content. Segment positions are
    * lane-local, so the clamped range is shifted by -timeOffset for comparison and timeOffset is
    * added back when rendering.
    */
   @Override
   public void renderLane(ArrangementContext context, TimedItem item, int depth, double timeOffset, double rangeStart, double rangeEnd, boolean collapseOverlaps, boolean recordTimes) {
      this.setContext(context);
      this.setItem(item);
      ClipSequence sequence = context.getSequences().find(this.laneName, false);
      TrackLane lane = context.getLane(this.laneName);
      if(!this.target.isStopped() && (sequence != null && sequence.getCount() > 0 || !this.target.requiresContent())) {
         double clampedStart = this.getRangeStart(context, timeOffset, depth);
         double clampedEnd = this.getRangeEnd(context, timeOffset, depth);
         List sequenceItems = sequence != null?sequence.getItems():Collections.emptyList();
         this.target.setItem(item);
         this.target.setContext(context);
         if(this.target.includesClips()) {
            this.target.prepareRange(clampedStart, clampedEnd, sequence);
            if(!sequenceItems.isEmpty()) {
               // render the gaps between the lane's segments, then the tail after the last one
               double prevSegmentEnd = -Double.MAX_VALUE;
               if(lane != null) {
                  Iterator segmentIter = lane.getSegments().iterator();

                  while(segmentIter.hasNext()) {
                     Segment segment = (Segment)segmentIter.next();
                     double segmentStart = segment.getSegmentStart();
                     double segRenderStart = Math.max(prevSegmentEnd, clampedStart - timeOffset);
                     double segRenderEnd = Math.min(segmentStart, clampedEnd - timeOffset);
                     if(segRenderEnd > segRenderStart) {
                        ClipRenderer.renderItems(sequence, sequenceItems, this.target, segRenderStart, segRenderEnd, ItemFilters.all(), timeOffset);
                        // Each early return calls finishRange to balance the prepareRange above
                        // and clears context and item like the normal exit.
                        if(this.target.isStopped()) {
                           this.target.finishRange(clampedStart, clampedEnd);
                           this.setContext(null);
                           this.setItem(null);
                           return;
                        }
                     }

                     prevSegmentEnd = Math.max(prevSegmentEnd, segment.getSegmentEnd());
                  }
               }

               if(clampedEnd - timeOffset > prevSegmentEnd) {
                  double tailStart = Math.max(prevSegmentEnd, clampedStart - timeOffset);
                  // Only the tail uses renderItemsInContext, so only its events reach the target
                  // with context and item.
                  ClipRenderer.renderItemsInContext(sequence, context, item, sequenceItems, this.target, tailStart, clampedEnd - timeOffset, ItemFilters.all(), timeOffset);
                  if(this.target.isStopped()) {
                     this.target.finishRange(clampedStart, clampedEnd);
                     this.setContext(null);
                     this.setItem(null);
                     return;
                  }
               }
            }

            this.target.finishRange(clampedStart, clampedEnd);
         }

         if(lane != null && this.target.includesNested()) {
            Iterator segmentIter = lane.getSegments().iterator();

            while(segmentIter.hasNext()) {
               Segment segment = (Segment)segmentIter.next();
               // Event times add both the lane offset and the segment start, and each segment gets
               // its own prepareRange/finishRange pair; a stop ends the current segment's events,
               // but later segments still get their prepare and finish calls.
               double clipOffset = timeOffset + segment.getSegmentStart();
               this.target.prepareRange(clampedStart, clampedEnd, sequence);
               Iterator eventIter = segment.getContent().getItems().iterator();

               while(eventIter.hasNext()) {
                  Event event = (Event)eventIter.next();
                  if(this.target.isStopped()) {
                     break;
                  }

                  double eventPos = event.getStart() + clipOffset;
                  this.target.renderEvent(event, eventPos);
               }

               this.target.finishRange(clampedStart, clampedEnd);
            }
         }
      }

      this.setContext(null);
      this.setItem(null);
   }
}
